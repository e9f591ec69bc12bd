// Stand-in for RxAndroid's main-thread scheduler: runs tasks on the main looper.
package mainthread

import android.os.Handler
import android.os.Looper

object MainSchedulers {
    @JvmField
    val mainThread: Scheduler? = Scheduler(Handler(Looper.getMainLooper()))

    class Scheduler(private val handler: Handler) {
        // Posted tasks cannot be cancelled here, unlike RxAndroid's.
        fun schedule(task: Runnable) {
            handler.post(task)
        }
    }
}
