/*
 * Contract for producing a set of events from a given set and a MacroContext.
 */
package app.events2;

import java.util.Set;

public interface MacroSource {
    Set<EventModel> getMacros(Set<EventModel> macros, MacroContext context);
}
