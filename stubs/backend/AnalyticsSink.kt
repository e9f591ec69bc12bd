// Stand-in for the analytics SDK's event sink that the collector feeds.
package backend

import com.bitmovin.analytics.data.AdEventData
import com.bitmovin.analytics.data.EventData

interface AnalyticsSink {
    fun onEvent(data: EventData?)

    fun onAdEvent(data: AdEventData)

    fun enable()

    fun disable()
}
