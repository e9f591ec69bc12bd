// Stand-in for protobuf-lite's GeneratedMessageLite under a made-up name.
package ads;

import com.google.ads.interactivemedia.v3.internal.bqw;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessageBase {
    private static final ConcurrentHashMap<Class<?>, Object> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    /** Keeps the default instance of a message class, as generated code does in its static block. */
    public static void registerDefaultInstance(Class<?> cls, Object defaultInstance) {
        DEFAULT_INSTANCES.put(cls, defaultInstance);
    }

    /** Parses [bytes] into a new instance of the default instance's message (see ConnectionState.parseFrom). */
    public static Object parseFrom(Object defaultInstance, ArrayByteString bytes, ExtensionLookup registry) throws bqw {
        // The registry argument is ignored, unlike protobuf, which parses extensions with it.
        return ConnectionState.parseFrom(defaultInstance, bytes.bytes, ExtensionRegistryLite.THREAD_INSTANCE);
    }

    /** The generated switch over operation codes; subclasses answer it in one of the two hooks. */
    public Object dynamicMethod(int operation) {
        return dispatch(operation);
    }

    public Object dispatch(int operation) {
        return null;
    }
}
