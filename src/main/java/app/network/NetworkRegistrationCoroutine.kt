/*
 * Registers a NetworkCallbackAdapter of kind 0 for the scope passed to invoke, so every network
 * that becomes available starts a NetworkAwaitCoroutine on that scope. It then suspends in
 * u3.a_2.j, passing an m_2 that holds the manager and the callback. create copies the invoke
 * receiver into producerScope, which state 0 needs.
 */
package app.network

import Bb.m_2
import android.net.ConnectivityManager
import android.net.NetworkRequest
import eb.s
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import coroutines.SuspendLambda

@Suppress("UNCHECKED_CAST")
class NetworkRegistrationCoroutine(
    val manager: ConnectivityManager,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    var producerScope: Any? = null
    var state = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = NetworkRegistrationCoroutine(manager, completion)
        coroutine.producerScope = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as NetworkRegistrationCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                result.getOrThrow()
                val scope = producerScope as s
                val callback = NetworkCallbackAdapter(scope, 0)
                val builder = NetworkRequest.Builder()
                // Capabilities 12 and 16 are NET_CAPABILITY_INTERNET and NET_CAPABILITY_VALIDATED,
                // and both must be present. Transports 1 (Wi-Fi) and 0 (cellular) are
                // alternatives, so a network on either one matches.
                builder.addCapability(12)
                builder.addCapability(16)
                builder.addTransportType(1)
                builder.addTransportType(0)
                val request = builder.build()
                manager.registerNetworkCallback(request, callback)
                val onClose = m_2(4, manager, callback)
                // state is set before suspending, so the resume lands in branch 1, which only
                // rethrows a failure.
                state = 1
                if (u3.a_2.j(scope, onClose, this) == suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
