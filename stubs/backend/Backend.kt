// Stand-in for the analytics SDK's sample backends and their send callbacks: with callbacks, and without.
package backend

import com.bitmovin.analytics.data.AdEventData
import com.bitmovin.analytics.data.EventData

interface Backend {
    fun send(data: EventData)

    fun sendAd(eventData: AdEventData)
}

interface CallbackBackend {
    fun sendSample(eventData: EventData, successCallback: SuccessCallback?, failureCallback: FailureCallback?)

    fun sendAdSample(eventData: AdEventData, successCallback: SuccessCallback?, failureCallback: FailureCallback?)
}

fun interface SuccessCallback {
    fun onSuccess()
}

fun interface FailureCallback {
    fun onFailure(e: Exception)
}
