// Adapter for kotlinx.coroutines' callbackFlow under its obfuscated name.
package Y3

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun c_2(block: suspend ProducerScope<Any?>.() -> Unit): Flow<Any?> = callbackFlow(block)
