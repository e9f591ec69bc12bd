// Stand-in for kotlinx.coroutines' flow type and its combine operator flow under their obfuscated names.
package gb

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

typealias i_2 = Flow<Any?>

/** combine(flow, flow2, transform) */
class P_2(private val flow: Flow<Any?>, private val flow2: Flow<Any?>, private val combiner: B4.A_2) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        combine(flow, flow2) { a, b -> combiner.invoke(a, b) }.collect(collector)
    }
}
