/*
 * Carries the batch of processed events for one dispatch; toString prints it under the name
 * Request.
 */
package eventdispatch

import de.infonline.lib.iomb.measurements.common.processor.StandardProcessedEvent

data class DispatchRequest(
    val events: List<StandardProcessedEvent>,
) {
    override fun toString(): String = "Request(events=$events)"
}
