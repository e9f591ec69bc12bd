// Stand-in for the player SDK's clock synchronization service: the current time, as synchronized with the server's.
package com.bitmovin.player.core.clock

interface ClockSynchronizationService {
    /** The synchronized current time in ms since the epoch. */
    fun currentTimeMillis(): Long
}
