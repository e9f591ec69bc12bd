/*
 * Message type with no fields whose single default instance is created and registered with
 * GeneratedMessageBase when the class loads; dispatch answers numbered requests against that
 * instance.
 */
package ads;

public final class LiteMessage
extends GeneratedMessageBase
implements MessageLiteInterface {
    public static final LiteMessage DEFAULT_INSTANCE = new LiteMessage();

    static {
        GeneratedMessageBase.registerDefaultInstance(LiteMessage.class, DEFAULT_INSTANCE);
    }

    // Answers the generated-message operation codes
    public final Object dispatch(int n) {
        // The code is shifted by one: 6 returns the shared instance, 5 a wrapper, 4 a fresh
        // message, 3 the message info, 1 falls out to return 1, and 2 or any other value gives
        // null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new DefaultInstanceWrapper(DEFAULT_INSTANCE);
            }
            case 3: {
                return new LiteMessage();
            }
            case 2: {
                Object[] arrobject = new Object[]{""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", arrobject);
            }
            case 0: 
        }
        return (byte)1;
    }
}
