/*
 * One callback receiving Metadata, a boxed Integer that may be null, and a MediaPeriodId.
 */
package com.bitmovin.player.core.source;

import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;

import androidx.media3.common.Metadata;

public interface SourceLoadListener {

    void onSourceLoaded(Metadata decodeResult, Integer num, MediaPeriodId mediaPeriodId);
}
