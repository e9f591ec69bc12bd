package com.bitmovin.player.core.audio;

import androidx.media3.common.Tracks;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;

import java.util.List;
import java.util.Map;

public interface TrackGroupMapper {
    /**
     * Maps track groups to audio tracks and the qualities of each.
     */
    Map<AudioTrack, List<AudioQuality>> mapTracks(List<Tracks.Group> list, String str);
}
