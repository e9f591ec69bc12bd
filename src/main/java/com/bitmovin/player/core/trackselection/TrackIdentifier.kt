/*
 * Pairs a track group with the index of one track inside it.
 */
package com.bitmovin.player.core.trackselection

import e2.f0_2

internal data class TrackIdentifier(
    val trackGroup: f0_2,
    val trackIndex: Int
)
