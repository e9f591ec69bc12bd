package com.bitmovin.player.core.audio2;

import androidx.media3.common.TrackGroup;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;

import java.util.List;

public interface AudioQualityMapper {
    /**
     * Returns the audio qualities of the track group, given each track's support.
     */
    List<AudioQuality> mapAudioTracks(TrackGroup track, kotlin.jvm.functions.Function1 function1);
}
