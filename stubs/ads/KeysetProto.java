// Stand-in for Tink's Keyset proto message under a made-up name.
package ads;

public final class KeysetProto extends GeneratedMessageBase {
    public static final KeysetProto DEFAULT_INSTANCE = new KeysetProto();

    static {
        registerDefaultInstance(KeysetProto.class, DEFAULT_INSTANCE);
    }

    public ProtoList keys = new ProtoList();

    @Override
    public Object dispatch(int operation) {
        // Operation 4 makes a new mutable instance, 6 answers the default instance.
        return operation == 4 ? new KeysetProto() : operation == 6 ? DEFAULT_INSTANCE : null;
    }
}
