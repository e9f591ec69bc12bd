// Stand-in for media3's analytics event time under a made-up name; the files only pass it on.
package media;

public final class EventTime {
}
