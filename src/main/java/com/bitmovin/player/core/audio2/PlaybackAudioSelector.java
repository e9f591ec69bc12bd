/*
 * An AudioQualitySelector that can also report the currently playing AudioQuality.
 */
package com.bitmovin.player.core.audio2;

import com.bitmovin.player.api.media.audio.quality.AudioQuality;

public interface PlaybackAudioSelector extends AudioQualitySelector {
    AudioQuality getPlaybackAudioData();
}
