// Stand-in for Firebase's heartbeat tracker and its consumers under made-up names: it keeps what it is built from.
package k8

import android.content.Context
import java.util.concurrent.Executor

interface HeartbeatSink

class HeartbeatTracker(
    @JvmField val context: Context,
    @JvmField val persistenceKey: String,
    @JvmField val consumers: Set<Any?>,
    @JvmField val userAgent: Any?,
    @JvmField val executor: Executor,
)
