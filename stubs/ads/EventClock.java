// Stand-in for the ads SDK's event clock under a made-up name; the files only create it.
package ads;

public final class EventClock {
}
