// Stand-in for the measurement SDK's heartbeat completion callback.
package com.cyvinex.s2s.heartbeat

interface IHeartbeatCallback {
    fun onCompletion()
}
