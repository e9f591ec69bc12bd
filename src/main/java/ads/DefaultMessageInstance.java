/*
 * Defines a message type whose single shared default instance is built and registered with
 * LiteMessage when the class loads. dispatch answers the runtime's numbered requests.
 */
package ads;

public final class DefaultMessageInstance extends GeneratedMessageBase implements MessageLiteInterface {
    public static final DefaultMessageInstance defaultInstance;

    static {
        DefaultMessageInstance defaultMessageInstance = new DefaultMessageInstance();
        defaultInstance = defaultMessageInstance;
        LiteMessage.registerDefaultInstance(DefaultMessageInstance.class, defaultMessageInstance);
    }

    @Override
    public final Object dispatch(int i) {
        // Requests are numbered from 1, so i - 1 picks the case. 1 gives the byte 1, 3 a
        // RawMessageInfo on the default instance, 4 a new instance, 5 a wrapper around the default
        // and 6 the default itself. 2 and any other number give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new DefaultMessageInstance();
            case 4:
                return new DefaultInstanceWrapper(defaultInstance);
            case 5:
                return defaultInstance;
        }
    }
}
