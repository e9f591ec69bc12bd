// Stand-in for the ads SDK's activity lifecycle event under a made-up name: the activity, the event type (0 resumed, 1 started, 2 paused, 3 stopped, 4 destroyed) and a flag word.
package events;

public final class ActivityEvent {
    public final Object activity;
    public final int type;
    public final int flags;

    public ActivityEvent(Object activity, int type, int flags) {
        this.activity = activity;
        this.type = type;
        this.flags = flags;
    }
}
