// Stand-in for the measurement SDK's heartbeat: remembers when the last beat completed.
package com.cyvinex.s2s.heartbeat

class Heartbeat {
    /** Timestamp of the last completed beat; null until one completes. */
    @Volatile
    @JvmField
    var lastBeat: Long? = null

    companion object {
        /** A beat finished at [timestamp]. */
        @JvmStatic
        fun c(heartbeat: Heartbeat, timestamp: Long?) {
            heartbeat.lastBeat = timestamp
        }
    }
}
