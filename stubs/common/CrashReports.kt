// Stand-in for the crash reporter's report sending (nothing is sent): the controller, its executors and report tasks.
package common

import tasks.PendingTask
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class ReportController {
    val executors = ReportExecutors()
    val reportTasks = ReportTasks()

    class ReportExecutors {
        val background: Executor = Executors.newSingleThreadExecutor()
    }

    class ReportTasks {
        /** Queues a pass over the stored reports on [executor]; no reports are kept, so it just completes. */
        fun submit(value: Any?, executor: Executor): PendingTask = PendingTask().submit({ value }, executor)
    }

    companion object {
        @JvmStatic
        fun sendReports(controller: ReportController): PendingTask =
            PendingTask().submit(null, controller.executors.background)
    }
}

/** Sends the reports of [controller] once the app settings are known. */
class CrashReportScheduler(val controller: ReportController)
