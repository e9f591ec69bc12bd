// Stand-in for Tink's PrimitiveWrapper under a made-up name.
package ads;

public interface KeyManager {
    /** The primitive class the wrapper takes in. */
    Class getRequestClass();

    /** The primitive class the wrapper hands out. */
    Class getResponseClass();

    default Class inputPrimitiveClass() {
        return getRequestClass();
    }
}
