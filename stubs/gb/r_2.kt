// Stand-in for kotlinx.coroutines' onStart and catch operator flows under their obfuscated class name.
package gb

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

@Suppress("UNCHECKED_CAST")
class r_2 private constructor(flow: Flow<Any?>) : Flow<Any?> by flow {
    /** upstream.onStart(action). */
    constructor(action: Function2<*, *, *>, upstream: Flow<*>) :
        this((upstream as Flow<Any?>).onStart(action as suspend FlowCollector<Any?>.() -> Unit))

    /** upstream.catch(action). */
    constructor(upstream: Flow<*>, action: Function3<*, *, *, *>) :
        this((upstream as Flow<Any?>).catch(action as suspend FlowCollector<Any?>.(Throwable) -> Unit))
}
