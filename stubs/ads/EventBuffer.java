// Stand-in for the ads SDK's event cache under a made-up name; the files only create and keep it.
package ads;

public final class EventBuffer {
}
