// Stand-in for an executor wrapper that runs each task on the executor it wraps.
package executor

import java.util.concurrent.Executor

class WrappedExecutor(private val executor: Executor, val kind: Int) : Executor {
    override fun execute(command: Runnable) = executor.execute(command)
}
