// Stand-in for the analytics SDK's store of events kept until they can be uploaded.
package storage

import com.bitmovin.analytics.data.AdEventData
import com.bitmovin.analytics.data.EventData

class EventStore {
    private val events = ArrayList<Any>()

    @Synchronized
    fun store(data: EventData?) {
        if (data != null) events.add(data)
    }

    @Synchronized
    fun storeAd(data: AdEventData) {
        events.add(data)
    }

    /** Takes out every stored event, oldest first. */
    @Synchronized
    fun drain(): List<Any> = ArrayList(events).also { events.clear() }

    @Synchronized
    fun clear() = events.clear()
}
