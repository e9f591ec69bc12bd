// Stand-in for the measurement SDK's store of events waiting to be sent.
package processing

class EventStore {
    val events = ArrayList<Any?>()
}
