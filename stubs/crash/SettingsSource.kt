// Stand-in for the crash reporter's settings fetch: the worker whose executor runs the fetch.
package crash

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class SettingsSource {
    val worker = Worker()

    class Worker {
        val executor: ExecutorService = Executors.newSingleThreadExecutor()
    }
}
