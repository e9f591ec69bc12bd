// Stand-in for the video player SDK's internal playhead mode: what the playhead does (plain playing, a seek or a time shift).
package com.bitmovin.player.core.playback

import com.bitmovin.player.api.SeekMode

internal sealed class PlayheadMode {
    object Playing : PlayheadMode()

    /** A seek from one source position to another. */
    data class Seek(val from: PlayheadPosition, val target: PlayheadPosition, val visibility: Visibility) : PlayheadMode()

    /** A time shift from one live offset to another (s); without a mode the player's plain seek is made. */
    data class TimeShift(val from: Double, val to: Double, val visibility: Visibility, val mode: SeekMode?) : PlayheadMode()
}

/** A time (s) in the source of this id. */
internal data class PlayheadPosition(val sourceId: String, val time: Double)
