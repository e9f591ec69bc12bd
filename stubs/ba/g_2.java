// Adapter for kotlin-reflect's Annotations.EMPTY under its obfuscated name.
package ba;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;

public final class g_2 {
    public static final Annotations a = Annotations.Companion.getEMPTY();

    private g_2() {
    }
}
