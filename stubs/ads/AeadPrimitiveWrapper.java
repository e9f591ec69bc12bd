// Stand-in for Tink's AeadWrapper under a made-up name.
package ads;

public final class AeadPrimitiveWrapper implements KeyManager {
    @Override
    public Class getRequestClass() {
        return AeadPrimitive.class;
    }

    @Override
    public Class getResponseClass() {
        return AeadPrimitive.class;
    }
}
