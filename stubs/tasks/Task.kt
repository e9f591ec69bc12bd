// Stand-in for Play services' Task API: a result that completes once and then tells its listeners.
package tasks

import java.util.concurrent.Executor

open class Task {
    private var complete = false
    private var result: Any? = null
    private var exception: Exception? = null
    private val listeners = ArrayList<(Task) -> Unit>()

    @Synchronized
    fun isComplete(): Boolean = complete

    @Synchronized
    fun isSuccessful(): Boolean = complete && exception == null

    @Synchronized
    fun getException(): Exception? = exception

    @Synchronized
    fun getResult(): Any? {
        check(complete) { "Task is not yet complete" }
        // Play services throws RuntimeExecutionException here; this plain RuntimeException wrapper
        // is not that type.
        exception?.let { throw RuntimeException(it) }
        return result
    }

    /** Runs [listener] once this task completes, at once if it already has. */
    fun addOnCompleteListener(listener: (Task) -> Unit): Task {
        synchronized(this) {
            if (!complete) {
                listeners.add(listener)
                return this
            }
        }
        // Runs on the caller's thread, or later on the completing thread; Play services runs such
        // listeners on the main thread.
        listener(this)
        return this
    }

    internal fun finish(value: Any?, error: Exception?): Boolean {
        val toRun: List<(Task) -> Unit>
        synchronized(this) {
            if (complete) return false
            complete = true
            result = value
            exception = error
            toRun = ArrayList(listeners)
            listeners.clear()
        }
        toRun.forEach { it(this) }
        return true
    }
}

/** The Task implementation that completion sources and the Tasks helpers hand out. */
class PendingTask : Task() {
    /** Runs [work] on [executor] and completes with its result or failure. */
    fun submit(work: (() -> Any?)?, executor: Executor): PendingTask {
        executor.execute {
            try {
                finish(work?.invoke(), null)
            } catch (e: Exception) {
                finish(null, e)
            }
        }
        return this
    }
}

class TaskCompletionSource {
    val task = PendingTask()

    fun trySetResult(value: Any?): Boolean = task.finish(value, null)

    fun trySetException(error: Exception): Boolean = task.finish(null, error)
}

/** Turns a successful result into the next task. */
fun interface TaskContinuation {
    fun sendUnsentReports(value: Any?): PendingTask
}

/** Turns a successful result into the next task. */
fun interface SuccessContinuation {
    fun fetchSettings(value: Any?): Task
}

fun interface OnCompleteListener {
    fun applyOutputSwitcherFlags(task: Task)
}
