/*
 * Wraps an InternalKeyManager and hands it out as a PrimitiveKeyManager for the manager's own
 * primitiveClass. It reports the manager's runtime class and no secondary class.
 */
package ads;

import crypto.InternalKeyManager;

public final class KeyTypeProvider implements KeyManagerProvider {
    public final int kind;
    public final InternalKeyManager keyManager;

    public KeyTypeProvider(InternalKeyManager nativeTemplate) {
        this.kind = 0;
        this.keyManager = nativeTemplate;
    }

    @Override
    public final PrimitiveKeyManager getPrimitiveKeyManager() {
        InternalKeyManager template = this.keyManager;
        if (this.kind != 0) {
            return (PrimitiveKeyManager) (Object) template;
        }
        // The PrimitiveKeyManager constructor throws IllegalArgumentException when the manager's
        // keyMap lacks primitiveClass, unless that class is Void.
        return new PrimitiveKeyManager(template, (Class) template.primitiveClass);
    }

    @Override
    public final Class getManagerClass() {
        int kind = this.kind;
        InternalKeyManager template = this.keyManager;
        return template.getClass();
    }

    @Override
    public final Class getSecondaryClass() {
        return null;
    }
}
