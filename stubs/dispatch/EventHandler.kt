// Stand-in for the measurement SDK's event handler, which passes events on.
package dispatch

interface EventHandler {
    fun forwardEvent(event: DispatchedEvent)
}
