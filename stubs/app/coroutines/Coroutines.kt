// Adapter: kotlinx.coroutines' dispatchers, jobs, scopes and thread context elements under the made-up names the files use.
package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ThreadContextElement

typealias PosterVariant = CoroutineDispatcher

typealias ThreadLocalElement = ThreadContextElement<*>

object Dispatchers {
    val default: CoroutineDispatcher get() = kotlinx.coroutines.Dispatchers.Default
    val io: CoroutineDispatcher get() = kotlinx.coroutines.Dispatchers.IO
}

object CoroutineScopes {
    fun newJob(): CompletableJob = Job()

    fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
