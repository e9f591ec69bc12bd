/*
 * Exposes a wrapped MediaPeriod and its inner one, with a helper to reach past one layer of
 * wrapping.
 */
package com.bitmovin.player.core.loading;

public interface WrappedMediaSource {

    androidx.media3.exoplayer.source.MediaPeriod getMediaSource();

    androidx.media3.exoplayer.source.MediaPeriod getUnwrappedMediaSource();

    public static abstract class Unwrapper {

        /**
         * Inspects only one level: if getMediaSource() itself wraps, its getUnwrappedMediaSource()
         * is returned; otherwise the period comes back as is, null included.
         */
        public static androidx.media3.exoplayer.source.MediaPeriod unwrap(WrappedMediaSource $this) {
            androidx.media3.exoplayer.source.MediaPeriod mediaSource = $this.getMediaSource();
            return mediaSource instanceof WrappedMediaSource ? ((WrappedMediaSource) mediaSource).getUnwrappedMediaSource() : mediaSource;
        }
    }
}
