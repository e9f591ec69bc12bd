// Adapter for kotlin-reflect's KotlinBuiltIns and StandardNames under their obfuscated names, over the real ones.
package X9

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

/** A KotlinBuiltIns; the files also call its static helper under this name, so it wraps the real one. */
class h_2(@JvmField val builtIns: KotlinBuiltIns) {
    /** getSuspendFunction */
    fun u(arity: Int): ClassDescriptor = builtIns.getSuspendFunction(arity)

    /** a built-in class by its simple name in the kotlin package */
    fun j(simpleName: String): ClassDescriptor =
        builtIns.getBuiltInClassByFqName(StandardNames.BUILT_INS_PACKAGE_FQ_NAME.child(Name.identifier(simpleName)))

    companion object {
        /** isUnderKotlinPackage */
        @JvmStatic
        fun G(descriptor: DeclarationDescriptor): Boolean = KotlinBuiltIns.isUnderKotlinPackage(descriptor)
    }
}

/** StandardNames.FqNames */
object m_2 {
    @JvmField
    val p: FqName = StandardNames.FqNames.extensionFunctionType

    @JvmField
    val q: FqName = StandardNames.FqNames.contextFunctionTypeParams

    @JvmField
    val r: FqName = StandardNames.FqNames.parameterName
}

/** StandardNames */
object n_2 {
    @JvmField
    val d: Name = StandardNames.CONTEXT_FUNCTION_TYPE_PARAMETER_COUNT_NAME
}
