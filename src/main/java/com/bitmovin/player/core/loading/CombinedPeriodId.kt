/*
 * Pairs a source uid and a playlist uid into one value, with equality and hashing from the data
 * class covering both wrapped uids.
 */
package com.bitmovin.player.core.loading

internal data class CombinedPeriodId(
    val source: PeriodUid.SourceUid,
    val playlist: PeriodUid.PlaylistUid,
) {
    companion object {
        /**
         * Takes the playlist uid first, the reverse of the constructor's order, so named arguments
         * at call sites avoid swapping them.
         */
        fun create(
            playlistUid: Any,
            sourceUid: Any,
        ): CombinedPeriodId {
            return CombinedPeriodId(
                source = PeriodUid.SourceUid(sourceUid),
                playlist = PeriodUid.PlaylistUid(playlistUid),
            )
        }
    }
}
