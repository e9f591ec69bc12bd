// Stand-in for Tink's internal KeyTypeManager under a made-up name: its primitive factories by primitive class.
package crypto;

import java.util.Map;

public class InternalKeyManager {
    /** The primitive factories, keyed by the primitive class each makes. */
    public final Object keyMap;
    /** The first primitive class it was built with. */
    public final Object primitiveClass;

    public InternalKeyManager(Map keyMap, Class primitiveClass) {
        this.keyMap = keyMap;
        this.primitiveClass = primitiveClass;
    }
}
