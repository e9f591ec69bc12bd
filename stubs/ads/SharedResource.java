// Stand-in for protobuf-lite's GeneratedMessageLite.Builder under a made-up name: the message it builds (read under two names).
package ads;

public class SharedResource {
    public final Object instance;
    public final Object value;

    public SharedResource(Object message) {
        this.instance = message;
        this.value = message;
    }

    /** The stand-in never freezes its message, so there is nothing to copy before a write. */
    public void ensureWritable() {
    }

    public void ensureMutable() {
        ensureWritable();
    }
}
