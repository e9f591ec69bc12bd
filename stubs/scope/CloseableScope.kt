// Stand-in for lifecycle's CloseableCoroutineScope (the view model scope) under the made-up name the files use.
package scope

import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/** Cancelled when its view model is cleared. */
class CloseableScope(override val coroutineContext: CoroutineContext) : CoroutineScope, Closeable {
    override fun close() = coroutineContext.cancel()
}
