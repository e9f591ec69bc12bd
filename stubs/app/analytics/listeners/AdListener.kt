// Stand-in for the analytics SDK's listeners under made-up names: a listener for finished HTTP requests, and the marker of those told when the collector is released.
package app.analytics.listeners

import com.bitmovin.analytics.features.httprequesttracking.HttpRequest

interface AdListener {
    fun onDownloadFinished(request: HttpRequest)
}

interface AnalyticsReleaseListener
