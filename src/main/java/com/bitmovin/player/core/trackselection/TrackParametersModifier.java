/*
 * Callback that PlayerTrackSelector.getParameters uses to replace track selection parameters for a
 * given source id, media period and mapped track info. Its return value is used in place of the
 * base parameters.
 */
package com.bitmovin.player.core.trackselection;

import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters;
import androidx.media3.exoplayer.trackselection.MappingTrackSelector.MappedTrackInfo;

public interface TrackParametersModifier {
    /**
     * PlayerTrackSelector calls this only after resolving a source id, so sourceId is non-null in
     * those calls.
     */
    Parameters modifyParameters(Parameters parameters, String sourceId, MediaPeriodId mediaPeriodId, MappedTrackInfo mappedTrackInfo);
}
