package com.bitmovin.player.core.audio2;

import e2.f0_2;

import java.util.List;

public interface AudioQualityMapper {
    /**
     * Returns a raw List; element types are unchecked at compile time.
     */
    List mapAudioTracks(f0_2 track, K9.k function1);
}
