// Stand-in for kotlinx.coroutines' Flow.first(), used to wait for a flow's first value.
package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object Awaiting {
    suspend fun awaitCompletion(flow: Flow<*>) {
        flow.first()
    }
}
