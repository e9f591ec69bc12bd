/*
 * Runs a single suspending step against the scope it was built with: it calls k.f on that scope as
 * an r_2, and once that completes it calls h(null) on the same scope. invoke uses create to build
 * a fresh copy for every start, and the state field lets invokeSuspend resume in the right branch.
 */
package app.network

import eb.r_2
import eb.s
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import coroutines.SuspendLambda

@Suppress("UNCHECKED_CAST")
class NetworkAwaitCoroutine(
    val scope: s,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    var state = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        NetworkAwaitCoroutine(scope, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as NetworkAwaitCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        when (state) {
            0 -> {
                result.getOrThrow()
                // state is advanced before the call, so a later resume enters branch 1 instead of
                // repeating the call.
                state = 1
                if ((scope as r_2).k.f(this, unit) == suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        (scope as r_2).h(null)
        return unit
    }
}
