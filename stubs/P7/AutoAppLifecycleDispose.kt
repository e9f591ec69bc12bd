// Stand-in for the measurement SDK's (INFOnline) dispose action of its AutoAppLifecycleTracker plugin, under the obfuscated name it shares with Feign's client (stubs/P7).
package P7

import app.tracking.AutoAppLifecycleTask
import app.tracking.AutoAppLifecycleTracker
import io.reactivex.rxjava3.functions.Action
import mainthread.MainSchedulers

/** Kind 12: stops observing the lifecycle, on the main thread. */
fun d_2(tracker: AutoAppLifecycleTracker, kind: Int): Action = Action {
    require(kind == 12) { "No action of kind $kind" }
    val scheduler = MainSchedulers.mainThread ?: throw NullPointerException("scheduler == null")
    scheduler.schedule(AutoAppLifecycleTask(tracker, 0))
}
