// Adapter for Kotlin's Reflection facade under its obfuscated name: a is the facade, h its property1.
package kotlin.jvm.internal;

import kotlin.reflect.KProperty1;

public final class E_2 {
    public static final E_2 a = new E_2();

    private E_2() {
    }

    public KProperty1 h(PropertyReference1 reference) {
        return Reflection.property1(reference);
    }
}
