// Stand-in for kotlinx.coroutines' flow types and operators under the made-up names the Java view models use.
@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class, ExperimentalCoroutinesApi::class)

package flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import flowimpl.TransformedStream

class SharedStream(flow: SharedFlow<Any?>) : SharedFlow<Any?> by flow

class StateStream(flow: StateFlow<Any?>) : StateFlow<Any?> by flow

class MutableStateStream(flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow

class StartPolicy(started: SharingStarted) : SharingStarted by started

object StartPolicies {
    /**
     * Wrapping SharingStarted.Eagerly in StartPolicy hides it from the identity checks that
     * shareIn and stateIn make, so they take the general command path instead of the one
     * kotlinx.coroutines keeps for the Eagerly object itself.
     */
    @JvmField val eager = StartPolicy(SharingStarted.Eagerly)
}

/** combine(first, second, transform); [transform] is a lowered suspend (a, b) -> r. */
@Suppress("UNCHECKED_CAST")
class CombinedStream(first: Flow<*>, second: Flow<*>, transform: Function3<*, *, *, *>) :
    Flow<Any?> by combine(first, second, transform as suspend (Any?, Any?) -> Any?)

/** onStart(action); [action] is a lowered suspend FlowCollector.() -> Unit. */
@Suppress("UNCHECKED_CAST")
class PrependedStream(action: Function2<*, *, *>, upstream: Flow<*>) :
    Flow<Any?> by (upstream as Flow<Any?>).onStart(action as suspend FlowCollector<Any?>.() -> Unit)

@Suppress("UNCHECKED_CAST")
object FlowOps {
    /** mapLatest(transform); [transform] is a lowered suspend (value) -> result. */
    @JvmStatic
    fun mapLatest(flow: Flow<*>, transform: Function2<*, *, *>): TransformedStream =
        TransformedStream(flow.mapLatest(transform as suspend (Any?) -> Any?))

    @JvmStatic
    fun shareIn(flow: Flow<*>, scope: CoroutineScope, started: SharingStarted, replay: Int): SharedStream =
        SharedStream(flow.shareIn(scope, started, replay))

    @JvmStatic
    fun stateIn(flow: Flow<*>, scope: CoroutineScope, started: SharingStarted, initialValue: Any?): StateStream =
        StateStream((flow as Flow<Any?>).stateIn(scope, started, initialValue))

    @JvmStatic
    fun mutableStateOf(value: Any?): MutableStateStream = MutableStateStream(MutableStateFlow(value))

    @JvmStatic
    fun distinctUntilChanged(flow: Flow<*>): Flow<Any?> = flow.distinctUntilChanged()

    /** combine(first, second, third, transform); [transform] is a lowered suspend (a, b, c) -> r. */
    @JvmStatic
    fun combine(first: Flow<*>, second: Flow<*>, third: Flow<*>, transform: Function4<*, *, *, *, *>): Flow<Any?> =
        kotlinx.coroutines.flow.combine(first, second, third, transform as suspend (Any?, Any?, Any?) -> Any?)
}
