// Stand-in for an obfuscated merged suspend lambda; kind 2 is a flow's start action that sends one Unit first.
package R3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** Lowered like a suspend lambda: invoked with its collector and a continuation. */
@Suppress("UNCHECKED_CAST")
class b_2(@JvmField val kind: Int, continuation: Any?) : Function2<Any?, Any?, Any?> {
    private val body: suspend (FlowCollector<Any?>) -> Unit = { collector ->
        when (kind) {
            2 -> collector.emit(Unit)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun invoke(collector: Any?, continuation: Any?): Any? =
        (body as Function2<Any?, Continuation<Unit>, Any?>)(collector, continuation as Continuation<Unit>)
}
