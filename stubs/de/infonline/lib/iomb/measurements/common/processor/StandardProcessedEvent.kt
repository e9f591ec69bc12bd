// Stand-in for the measurement SDK's processed event: the JSON-ready event it wraps.
package de.infonline.lib.iomb.measurements.common.processor

data class StandardProcessedEvent(val event: Any?)
