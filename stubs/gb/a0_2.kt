// Stand-in for kotlinx.coroutines' flow operators under their obfuscated facade name.
package gb

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow

object a0_2 {
    /** flowOn(context). */
    @JvmStatic
    fun p(flow: Flow<*>, context: CoroutineContext): Flow<*> = flow.flowOn(context)

    /** receiveAsFlow(channel) */
    @JvmStatic
    fun s(channel: kotlinx.coroutines.channels.ReceiveChannel<Any?>): Flow<Any?> = channel.receiveAsFlow()
}
