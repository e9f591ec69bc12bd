// Stand-in for the measurement SDK's dispatched event.
package dispatch

interface DispatchedEvent
