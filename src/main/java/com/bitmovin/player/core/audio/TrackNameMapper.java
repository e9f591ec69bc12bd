/*
 * Converts between a String and a media3 TrackGroup, both ways.
 */
package com.bitmovin.player.core.audio;

import androidx.media3.common.TrackGroup;

public interface TrackNameMapper {
    TrackGroup toTrack(String str);

    String toTrackName(TrackGroup track);
}
