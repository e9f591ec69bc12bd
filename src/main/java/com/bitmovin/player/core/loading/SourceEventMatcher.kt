/*
 * Returns true when the uid equals the playlist part for a PlaylistUid, or the source part for a
 * SourceUid. A null uid or any other kind returns false.
 */
package com.bitmovin.player.core.loading

internal fun CombinedPeriodId.matches(uid: PeriodUid?) =
    when (uid) {
        is PeriodUid.PlaylistUid -> playlist == uid
        is PeriodUid.SourceUid -> source == uid
        else -> false
    }
