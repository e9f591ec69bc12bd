// Stand-in for the video player SDK's internal period matching: a combined id is in a period when its source or playlist uid is that period's.
package com.bitmovin.player.core.loading

internal fun CombinedPeriodId.isInPeriod(periodUid: PeriodUid): Boolean = source == periodUid || playlist == periodUid
