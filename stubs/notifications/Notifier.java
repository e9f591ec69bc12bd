// Stand-in for media3's ListenerSet.Event under a made-up name: one call on a listener.
package notifications;

public interface Notifier {
    void invoke(Object listener);
}
