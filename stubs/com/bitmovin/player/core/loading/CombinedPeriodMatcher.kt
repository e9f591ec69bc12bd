// Stand-in for the video player SDK's internal period matcher: whether a combined period id belongs to a period (see isInPeriod).
package com.bitmovin.player.core.loading

internal object CombinedPeriodMatcher {
    /** No period (nothing playing yet) matches nothing. */
    fun matches(periodId: CombinedPeriodId, periodUid: PeriodUid?): Boolean =
        periodUid != null && periodId.isInPeriod(periodUid)
}
