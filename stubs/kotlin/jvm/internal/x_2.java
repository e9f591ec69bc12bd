// Adapter for Kotlin's PropertyReference1Impl under its obfuscated name; the lowered call kept only the owner class, so name and signature are empty.
package kotlin.jvm.internal;

public final class x_2 extends PropertyReference1Impl {
    public x_2(Class owner) {
        super(owner, "", "", 0);
    }
}
