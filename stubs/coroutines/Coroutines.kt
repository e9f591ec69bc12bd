// Stand-in for kotlinx.coroutines' scope factory, launch and yield under made-up names.
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/** A new scope of its own; a failing child does not cancel the others. */
fun createScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

fun CoroutineScope.launchTask(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit,
): Job = launch(context, start, block)

suspend fun yieldControl() = yield()
