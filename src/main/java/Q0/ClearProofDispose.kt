/*
 * Builds an Action that, when run, schedules a ClearProofLifecycleTask for the token on the
 * main-thread scheduler. The scheduler is looked up only at run time, and a missing one throws
 * NullPointerException then.
 */
package Q0

import app.tracking.ClearProofLifecycleTask
import app.tracking.ClearProofToken
import io.reactivex.rxjava3.functions.Action
import mainthread.MainSchedulers

/**
 * ClearProofToken's dispose action: stops observing the lifecycle on the main thread. Q0.F_2 is
 * also Feign's JacksonDecoder (stubs/Q0); this overload takes the token instead of a mapper.
 */
fun F_2(token: ClearProofToken): Action = Action {
    val scheduler = MainSchedulers.mainThread ?: throw NullPointerException("scheduler == null")
    scheduler.schedule(ClearProofLifecycleTask(token, 0))
}
