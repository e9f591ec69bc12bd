// Stand-in for Play services' Tasks helpers under the made-up name the files use.
package support

import tasks.PendingTask
import tasks.Task
import java.util.concurrent.atomic.AtomicInteger

object DimensionConverter {
    @JvmStatic
    fun completed(value: Any?): PendingTask = PendingTask().also { it.submit({ value }, Runnable::run) }

    /** Completes (with null) once every task in [tasks] has completed, successful or not. */
    @JvmStatic
    fun whenAll(tasks: List<Task?>): PendingTask {
        val all = PendingTask()
        // Unlike Play services, nulls are skipped and a failed task still gives success.
        val pending = tasks.filterNotNull()
        if (pending.isEmpty()) return completed(null)
        val left = AtomicInteger(pending.size)
        pending.forEach { task ->
            task.addOnCompleteListener {
                if (left.decrementAndGet() == 0) all.submit(null, Runnable::run)
            }
        }
        return all
    }
}
