/*
 * Message type with one shared default instance, which GeneratedMessageBase registers when the
 * class loads. dispatch answers numbered requests with a flag byte, schema info, a fresh instance,
 * a wrapper of the default, or the default itself.
 */
package ads;

public final class DefaultProtoMessage extends GeneratedMessageBase implements MessageLiteInterface {
    public static final DefaultProtoMessage DEFAULT_INSTANCE;

    static {
        DefaultProtoMessage defaultProtoMessage = new DefaultProtoMessage();
        DEFAULT_INSTANCE = defaultProtoMessage;
        // Registering in the static block means the default exists before any dispatch call can
        // ask for it.
        GeneratedMessageBase.registerDefaultInstance(DefaultProtoMessage.class, defaultProtoMessage);
    }

    @Override
    public final Object dispatch(int i) {
        // Requests are shifted down by one: 1 gives byte 1, 3 the schema info, 4 a new message, 5
        // a wrapper, 6 the default, and 2 or any other number gives null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] schemaObjects = {"", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", schemaObjects);
            case 3:
                return new DefaultProtoMessage();
            case 4:
                return new DefaultInstanceWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
