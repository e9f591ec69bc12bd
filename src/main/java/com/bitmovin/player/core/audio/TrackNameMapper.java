package com.bitmovin.player.core.audio;

import e2.f0_2;

/**
 * Converts between a track name string and an f0_2 track, in both directions.
 */
public interface TrackNameMapper {
    f0_2 toTrack(String str);

    String toTrackName(f0_2 track);
}
