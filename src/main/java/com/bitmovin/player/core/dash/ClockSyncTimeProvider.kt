/*
 * Supplies UTC timestamps from ClockSynchronizationService's current time, while always reporting
 * UTC as not resolved.
 */
package com.bitmovin.player.core.dash

import com.bitmovin.player.core.clock.ClockSynchronizationService

internal class ClockSyncTimeProvider(
    private val clockSynchronizationService: ClockSynchronizationService,
) : UtcTiming.UtcProvider {
    override fun isUtcResolved(): Boolean {
        return false
    }

    override fun getUtcTimestamp(): Long {
        return clockSynchronizationService.currentTimeMillis()
    }
}
