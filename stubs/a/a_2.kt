// Adapter for kotlinx.coroutines' receiveAsFlow under an obfuscated facade name.
package a

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

object a_2 {
    /** receiveAsFlow(channel) */
    @JvmStatic
    fun k(channel: ReceiveChannel<Any?>): Flow<Any?> = channel.receiveAsFlow()
}
