// Stand-in for the analytics SDK's uploader of stored events: hands them to the backend, oldest first.
package network

import backend.AnalyticsBackend
import backend.FailureHandler
import com.bitmovin.analytics.data.AdEventData
import com.bitmovin.analytics.data.EventData
import storage.EventStore

class QueueUploader(private val store: EventStore, private val backend: () -> AnalyticsBackend) {
    /** [failureHandler] gets the upload failures; the SDK's backend reports them through it. */
    fun uploadQueued(failureHandler: FailureHandler) {
        val target = backend()
        for (event in store.drain()) {
            when (event) {
                is AdEventData -> target.sendAdEvent(event)
                is EventData -> target.sendEvent(event)
            }
        }
    }
}
