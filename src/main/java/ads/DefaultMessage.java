/*
 * A message class whose single default instance is built and registered with GeneratedMessageBase
 * when the class loads. dynamicMethod answers by operation number: 1 gives byte 1, 3 gives a
 * RawMessageInfo for the default instance, 4 a new instance, 5 a DefaultInstanceWrapper and 6 the
 * default instance itself. Every other number, including 2, gives null.
 */
package ads;

public final class DefaultMessage extends GeneratedMessageBase implements MessageOrBuilder {
    public static final DefaultMessage DEFAULT_INSTANCE;

    static {
        DefaultMessage defaultInstance = new DefaultMessage();

        GeneratedMessageBase.registerDefaultInstance(DefaultMessage.class, defaultInstance);

        DEFAULT_INSTANCE = defaultInstance;
    }

    @Override
    public final Object dynamicMethod(int operation) {
        switch (operation - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            }
            case 3: {
                return new DefaultMessage();
            }
            case 4: {
                return new DefaultInstanceWrapper(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

}
