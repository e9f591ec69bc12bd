package com.bitmovin.player.core.loading

import android.util.Pair

internal sealed class PeriodUid {
    companion object {
        /**
         * Any android.util.Pair becomes Playlist; every other uid becomes Source.
         */
        fun fromUid(uid: Any): PeriodUid {
            return when (uid) {
                is Pair<*, *> -> Playlist(uid)
                else -> Source(uid)
            }
        }
    }

    data class Playlist(val uid: Any) : PeriodUid()
    data class Source(private val uid: Any) : PeriodUid()
}
