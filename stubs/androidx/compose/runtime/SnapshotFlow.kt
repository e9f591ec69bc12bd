// Stand-in for the Compose runtime's snapshotFlow: the block's value now and after each state write that changes it.
package androidx.compose.runtime

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

fun <T> snapshotFlow(block: () -> T): Flow<T> = callbackFlow {
    val listener = { trySend(block()); Unit }
    Composer.stateWriteListeners.add(listener)
    send(block())
    awaitClose { Composer.stateWriteListeners.remove(listener) }
}.distinctUntilChanged()
