// Adapter: kotlinx.coroutines' Executor.asCoroutineDispatcher() under the made-up name the files use.
package dispatch

import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Runnable
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * Unlike the dispatcher that asCoroutineDispatcher() returns, this wrapper cannot be closed and
 * does not implement Delay.
 */
class ExecutorDispatcher(val executor: Executor) : CoroutineDispatcher() {
    private val dispatcher = executor.asCoroutineDispatcher()

    override fun dispatch(context: CoroutineContext, block: Runnable) = dispatcher.dispatch(context, block)
}
