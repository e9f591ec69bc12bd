// Stand-in for the measurement SDK's processor: keeps the collector configuration once it is loaded.
package com.cyvinex.s2s.processor

import com.cyvinex.s2s.collector.Config

class Processor {
    @Volatile
    @JvmField
    var config: Config? = null

    /** Where [config] was loaded from. */
    @Volatile
    @JvmField
    var configSource: String? = null

    /** How many heartbeat events were created. */
    @Volatile
    @JvmField
    var heartbeats = 0

    /** A heartbeat finished: the next heartbeat event is created. */
    fun createEventHeartbeat() {
        heartbeats++
    }

    companion object {
        /** The configuration load from [source] finished; a failed load keeps the previous one. */
        @JvmStatic
        fun a(processor: Processor, source: String?, config: Config, success: Boolean) {
            if (!success) return
            processor.config = config
            processor.configSource = source
        }
    }
}
