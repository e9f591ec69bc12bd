// Adapter for kotlinx.coroutines' ProducerScope (s) and its producer coroutine (r_2) under their obfuscated names: r_2 wraps the scope a callbackFlow block runs in.
package eb

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel

typealias s = r_2

class r_2(scope: ProducerScope<Any?>) : ProducerScope<Any?> by scope {
    /** The channel, with send lowered to take the caller's continuation. */
    @JvmField
    val k = Sender(scope.channel)

    /** close(cause) */
    fun h(cause: Throwable?): Boolean = close(cause)

    class Sender(private val channel: SendChannel<Any?>) {
        /** send(value): COROUTINE_SUSPENDED while the channel is full, else Unit. */
        @Suppress("UNCHECKED_CAST")
        fun f(completion: Continuation<*>, value: Any?): Any? =
            suspend { channel.send(value) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}
