// Stand-in for Tink's KeyManagerContainer under a made-up name.
package ads;

public interface KeyManagerProvider {
    PrimitiveKeyManager getPrimitiveKeyManager();

    Class getManagerClass();

    Class getSecondaryClass();
}
