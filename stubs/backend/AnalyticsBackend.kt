// Stand-in for the analytics SDK's backend, which sends events.
package backend

import com.bitmovin.analytics.data.AdEventData
import com.bitmovin.analytics.data.EventData

interface AnalyticsBackend {
    fun sendEvent(data: EventData?)

    fun sendAdEvent(data: AdEventData)
}
