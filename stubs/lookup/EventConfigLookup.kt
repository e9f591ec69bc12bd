// Stand-in for the measurement SDK's lookup of an event's active configuration.
package lookup

import de.infonline.lib.iomb.measurements.iomb.config.a_2
import eventdispatch.MeasurementEvent

object EventConfigLookup {
    @JvmStatic
    fun findActiveEvent(config: a_2, event: MeasurementEvent): a_2.EventConfig? =
        config.events.firstOrNull { it.active && it.type == event.type }
}
