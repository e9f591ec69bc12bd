/*
 * Contract, also Disposable, for loading a MediaSource with or without a Timeline, unloading or
 * removing sources, releasing, and replacing a period or the track selections addressed by an
 * Object id.
 */
package com.bitmovin.player.core.loading;

import com.bitmovin.player.base.internal.Disposable;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

import java.util.List;

public interface MediaSourceManager extends Disposable {

    void load(MediaSource mediaSource);

    void loadWith(MediaSource mediaSource, Timeline options);

    void release();

    /**
     * The list is raw, so its element type is not checked at compile time.
     */
    void removeSources(List mediaSource);

    void unload(MediaSource mediaSource);

    void updateSource(Object mediaSourceId, MediaPeriod newMediaSource);

    void updateTrackSelection(Object mediaSourceId, ExoTrackSelection[] newTrackSelections);
}
