// Stand-in for kotlinx.coroutines' flow operators under their obfuscated facade name.
package gb

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

object a0_2 {
    /** flowOn(context). */
    @JvmStatic
    fun p(flow: Flow<*>, context: CoroutineContext): Flow<*> = flow.flowOn(context)

    /** receiveAsFlow(channel) */
    @JvmStatic
    fun s(channel: kotlinx.coroutines.channels.ReceiveChannel<Any?>): Flow<Any?> = channel.receiveAsFlow()

    /** MutableStateFlow(value) */
    @JvmStatic
    fun c(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)

    /** combine(flow, flow2, flow3, transform) */
    @JvmStatic
    fun i(flow: Flow<*>, flow2: Flow<*>, flow3: Flow<*>, transform: suspend (Any?, Any?, Any?) -> Any?): Flow<Any?> =
        combine(flow, flow2, flow3) { a, b, c -> transform(a, b, c) }

    /** stateIn(scope, started, initialValue) */
    @JvmStatic
    fun v(flow: Flow<*>, scope: CoroutineScope, started: SharingStarted, initialValue: Any?): StateFlow<Any?> =
        flow.stateIn(scope, started, initialValue)

    /** transformLatest(transform) */
    @JvmStatic
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun w(flow: Flow<Any?>, transform: suspend (FlowCollector<Any?>, Any?) -> Unit): Flow<Any?> =
        flow.transformLatest { transform(this, it) }
}
