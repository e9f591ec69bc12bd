// Stand-in for the player SDK's DASH UTC timing holder: what gives the current UTC time to a DASH source.
package com.bitmovin.player.core.dash

interface UtcTiming {
    interface UtcProvider {
        /** Whether the time is known for good (no further resolution needed). */
        fun isUtcResolved(): Boolean

        /** The current UTC time in ms. */
        fun getUtcTimestamp(): Long
    }
}
