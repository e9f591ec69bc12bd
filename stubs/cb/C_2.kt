// Stand-in for kotlinx.coroutines' job and builder functions under their obfuscated facade name.
package cb

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

object C_2 {
    /** SupervisorJob(). */
    fun c(): CompletableJob = SupervisorJob()

    /** CoroutineContext.ensureActive(). */
    fun j(context: CoroutineContext) = context.ensureActive()

    /** coroutineScope(block): returns once the block and everything it launched are done. */
    @Suppress("UNCHECKED_CAST")
    suspend fun h(block: Function<*>): Any? = coroutineScope(block as suspend CoroutineScope.() -> Any?)

    /** launch with its defaults mask: bit 1 leaves the context out, bit 2 the start mode. */
    @Suppress("UNCHECKED_CAST")
    fun u(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function<*>, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0) EmptyCoroutineContext else context!!,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
            block as suspend CoroutineScope.() -> Unit,
        )
}
