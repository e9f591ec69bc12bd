// Stand-in for the measurement SDK's (INFOnline) merged runnable and consumer under its obfuscated name; kind 4 starts a legacy session, kind 16 starts the lifecycle plugin's observing.
package C2

import app.tracking.AutoAppLifecycleTask
import app.tracking.AutoAppLifecycleTracker
import io.reactivex.rxjava3.functions.Consumer
import mainthread.MainSchedulers

class a_2(@JvmField val i: Any?, private val kind: Int) : Runnable, Consumer<Any> {
    private val target get() = i

    override fun run() {
        when (kind) {
            4 -> (target as M8.i_2).a()
            else -> throw IllegalArgumentException("No action of kind $kind")
        }
    }

    /** Kind 16, on subscribe: the lifecycle is observed from the main thread. */
    override fun accept(value: Any) {
        when (kind) {
            16 -> {
                val scheduler = MainSchedulers.mainThread ?: throw NullPointerException("scheduler == null")
                scheduler.schedule(AutoAppLifecycleTask(target as AutoAppLifecycleTracker, 1))
            }
            else -> throw IllegalArgumentException("No callback of kind $kind")
        }
    }
}
