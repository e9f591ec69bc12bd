/*
 * Base for the event types, holding a key and two lists fixed at construction. It also holds one
 * shared formatter that writes timestamps with milliseconds and a numeric zone offset, always
 * rendered in UTC.
 */
package app.events2;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public abstract class EventModel {
    public static final SimpleDateFormat UTC_DATE_FORMAT;
    public final String key;
    public final List items;
    public final List filters;

    static {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        UTC_DATE_FORMAT = format;
    }

    public EventModel(String key, List items, List filters) {
        this.key = key;
        this.items = items;
        this.filters = filters;
    }
}
