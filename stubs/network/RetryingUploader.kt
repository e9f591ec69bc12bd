// Stand-in for the analytics SDK's uploader that sends queued retries again once they are due.
package network

import android.support.v4.media.session.x_2
import retry.RetrySample
import java.util.Date
import kotlin.concurrent.withLock

class RetryingUploader(@JvmField val retryQueue: x_2, private val send: (RetrySample) -> Unit) {
    fun processRetries() {
        val now = Date()
        @Suppress("UNCHECKED_CAST")
        val samples = retryQueue.k_3 as ArrayList<RetrySample>
        val due = (retryQueue.i as java.util.concurrent.locks.ReentrantLock).withLock {
            val ready = samples.filter { !it.scheduledTime.after(now) }
            samples.removeAll(ready.toSet())
            ready
        }
        due.forEach(send)
    }
}
