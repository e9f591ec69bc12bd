// Stand-in for the measurement SDK's callback for a finished collector configuration load.
package com.cyvinex.s2s.collector

interface ICollectorConfigCallback {
    fun onCompletion(config: Config, success: Boolean)
}
