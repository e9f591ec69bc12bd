// Stand-in for the video player SDK's internal config service: the player settings its parts read.
package com.bitmovin.player.core.error

internal interface ConfigService {
    /** How far from the live edge (s) the playhead still counts as at it. */
    val liveEdgeTolerance: Double
}
