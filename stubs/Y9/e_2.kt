// Adapter for kotlin-reflect's FunctionTypeKind under its obfuscated name; the files name its kinds through this name, so it wraps the real one.
package Y9

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKind

class e_2(@JvmField val kind: FunctionTypeKind) {
    override fun equals(other: Any?): Boolean = other is e_2 && other.kind == kind

    override fun hashCode(): Int = kind.hashCode()

    override fun toString(): String = kind.toString()

    companion object {
        @JvmField
        val Function: e_2 = e_2(FunctionTypeKind.Function.INSTANCE)

        @JvmField
        val SuspendFunction: e_2 = e_2(FunctionTypeKind.SuspendFunction.INSTANCE)
    }
}
