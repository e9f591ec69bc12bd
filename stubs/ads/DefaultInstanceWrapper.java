// Stand-in for protobuf-lite's GeneratedMessageLite.Builder under a made-up name.
package ads;

public final class DefaultInstanceWrapper {
    public final Object defaultInstance;

    public DefaultInstanceWrapper(Object defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
