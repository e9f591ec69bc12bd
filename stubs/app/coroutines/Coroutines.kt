// Adapter: kotlinx.coroutines' dispatchers, jobs, scopes and thread context elements under the made-up names the files use.
package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ThreadContextElement

// Dispatchers travel as cb.w_2, the class the Java files name; Koin binds them as CoroutineDispatcher.
typealias PosterVariant = cb.w_2

typealias ThreadLocalElement = ThreadContextElement<*>

object Dispatchers {
    val default: cb.w_2 = cb.w_2(kotlinx.coroutines.Dispatchers.Default)
    val io: cb.w_2 = cb.w_2(kotlinx.coroutines.Dispatchers.IO)
}

object CoroutineScopes {
    fun newJob(): CompletableJob = Job()

    fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
