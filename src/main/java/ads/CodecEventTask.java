/*
 * A Runnable that, when run, posts one event to the event queue reached through its session's
 * target host. Which constructor built the task decides which event is sent.
 */
package ads;

public final class CodecEventTask implements Runnable {
    // Selects which event run() sends: 0 sends 1016, anything else sends 1017.
    public final int kind;
    public final CodecSession owner;

    /**
     * Builds the kind-0 task; of its arguments only owner is kept.
     */
    public CodecEventTask(CodecSession owner, String name, long startTime, long endTime) {
        this.kind = 0;
        this.owner = owner;
    }

    /**
     * Builds the kind-1 task; of its arguments only owner is kept.
     */
    public CodecEventTask(CodecSession owner, CodecConfig config, Callback callback) {
        this.kind = 1;
        this.owner = owner;
    }

    @Override
    public final void run() {
        CodecSession owner = this.owner;
        int kind = this.kind;
        // Throws NullPointerException here if owner is null, before any event is dispatched.
        owner.getClass();
        switch (kind) {
            case 0:
                int code = EventCodes.value;
                EventQueue queue = owner.target.host.eventQueue;
                // The queue's snapshot is taken just before the dispatch call.
                queue.dispatch(queue.snapshot(), 1016, new EventMessage2((byte) 0, 1, 8));
                break;
            default:
                int code2 = EventCodes.value;
                EventQueue queue2 = owner.target.host.eventQueue;
                queue2.dispatch(queue2.snapshot(), 1017, new EventMessage2(1, 0, 7));
                break;
        }
    }
}
