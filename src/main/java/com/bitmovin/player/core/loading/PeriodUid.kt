/*
 * Wraps a raw period uid by kind: any android Pair becomes PlaylistUid, every other object becomes
 * SourceUid, and both compare by the wrapped value.
 */
package com.bitmovin.player.core.loading

import android.util.Pair

internal sealed class PeriodUid {
    companion object FACTORY {
        fun fromUid(uid: Any): PeriodUid {
            return when (uid) {
                is Pair<*, *> -> PlaylistUid(uid)
                else -> SourceUid(uid)
            }
        }
    }

    data class PlaylistUid(val uid: Any) : PeriodUid()
    data class SourceUid(private val uid: Any) : PeriodUid()
}
