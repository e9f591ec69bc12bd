// Adapter: Kotlin's two-argument function type under an obfuscated name.
package kotlin.jvm.internal;

public interface o_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
