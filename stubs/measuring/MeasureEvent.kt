// Adapter: the measurement SDK's event (eventdispatch.MeasurementEvent: identifier and state) under the made-up name the files use.
package measuring

typealias MeasureEvent = eventdispatch.MeasurementEvent
