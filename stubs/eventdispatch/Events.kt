// Stand-in for the measurement SDK's event, dispatch result and logger under the `eventdispatch` names the files use.
package eventdispatch

typealias Logs = util.Logs

/** A measured event: what it is about (view, play, ...) and its state (appeared, ...). */
open class MeasurementEvent(val identifier: String, val state: String?)

/** The outcome of handing a request to the event server; responses arrive later. */
class DispatchResult

/** The measurement SDK's event type under its other name. */
typealias IolEvent = MeasurementEvent

/** The mobile carrier reported in the client info. */
class Carrier
