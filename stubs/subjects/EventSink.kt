// Stand-in for the SDK's event subject: hands each sent batch to its listeners.
package subjects

class EventSink {
    private val listeners = ArrayList<(List<*>) -> Unit>()

    fun listen(listener: (List<*>) -> Unit) {
        listeners.add(listener)
    }

    fun send(events: List<*>) {
        listeners.forEach { it(events) }
    }
}
