package com.bitmovin.player.core.loading;

import com.bitmovin.player.base.internal.Disposable;

import e2.e0_2;

import java.util.List;

public interface MediaSourceManager extends Disposable {

    void load(androidx.media3.exoplayer.source.D_2 mediaSource);

    void loadWith(androidx.media3.exoplayer.source.D_2 mediaSource, e0_2 options);

    void release();

    void removeSources(List mediaSource);

    void unload(androidx.media3.exoplayer.source.D_2 mediaSource);

    /**
     * Updates address a source by id, while load and unload take the source object itself.
     */
    void updateSource(Object mediaSourceId, androidx.media3.exoplayer.source.z_2 newMediaSource);

    void updateTrackSelection(Object mediaSourceId, androidx.media3.exoplayer.trackselection.w_2[] newTrackSelections);
}
