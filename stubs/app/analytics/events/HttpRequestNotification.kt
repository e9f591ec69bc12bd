// Stand-in for the analytics SDK's merged listener notification under a made-up name: kind 13 tells a download listener of a finished HTTP request.
package app.analytics.events

import app.analytics.listeners.AdListener
import com.bitmovin.analytics.features.httprequesttracking.HttpRequest

class HttpRequestNotification(private val payload: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(listener: Any?): Any? {
        when (kind) {
            13 -> (listener as AdListener).onDownloadFinished(payload as HttpRequest)
            else -> throw IllegalArgumentException("no notification of kind $kind")
        }
        return Unit
    }
}
