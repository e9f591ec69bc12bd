/*
 * Disposable audio quality selector contract with a shared AUTO_QUALITY, whose id and label are
 * "auto" and whose bitrates are zero, plus an EMPTY singleton marker.
 */
package com.bitmovin.player.core.audio2;

import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.base.internal.Disposable;

public interface AudioQualitySelector extends Disposable {
    public static final AudioQuality AUTO_QUALITY = new AudioQuality("auto", "auto", 0, 0, 0, null);
    public static final Empty EMPTY = Empty.INSTANCE;

    public static final class Empty {
        static final Empty INSTANCE = new Empty();

        private Empty() {
        }
    }
}
