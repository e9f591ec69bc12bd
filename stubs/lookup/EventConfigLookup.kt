// Stand-in for the measurement SDK's lookup of an event's active configuration: activeEvents[identifier][state].
package lookup

import de.infonline.lib.iomb.measurements.iomb.config.a_2
import eventdispatch.MeasurementEvent
import java.util.Locale

object EventConfigLookup {
    /** A "*" state matches every state; states compare without case; a null state matches none. */
    @JvmStatic
    fun findActiveEvent(config: a_2, event: MeasurementEvent): a_2.EventConfig? {
        val states = config.c.activeEvents?.get(event.identifier) ?: return null
        val wanted = if (states.containsKey("*")) "*" else event.state?.lowercase(Locale.ROOT) ?: return null
        return states.entries.firstOrNull { it.key.lowercase(Locale.ROOT) == wanted }?.value
    }
}
