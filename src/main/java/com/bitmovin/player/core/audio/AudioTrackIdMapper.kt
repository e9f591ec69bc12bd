/*
 * Hands out one string ID per f0_2 key and resolves IDs back to keys by scanning the stored pairs.
 */
package com.bitmovin.player.core.audio

import e2.f0_2

/**
 * Maps track groups to an internal number based ID space.
 */
internal class AudioTrackIdMapper : TrackNameMapper {
    private var counter = 0
    /**
     * Runs only when a key is not yet in the map, so the first new key gets "0", the next "1", and
     * so on.
     */
    private val idFactory: () -> String = { (counter++).toString() }
    private val idsByTrackGroup = mutableMapOf<f0_2, String>()

    override fun toTrackName(trackGroup: f0_2): String {
        return idsByTrackGroup.getOrPut(trackGroup, idFactory)
    }

    override fun toTrack(trackId: String): f0_2? {
        return idsByTrackGroup.toList().find { it.second == trackId }?.first
    }
}
