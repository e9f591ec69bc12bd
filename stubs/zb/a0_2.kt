// Stand-in for kotlinx.serialization's platform helpers under their obfuscated names.
package zb

import kotlin.reflect.KClass

object a0_2 {
    /** KType.kclass() */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun j(type: R9.y_2): KClass<Any> = when (val classifier = type.type.classifier) {
        is KClass<*> -> classifier as KClass<Any>
        else -> throw IllegalArgumentException("Only KClass supported as classifier, got $classifier")
    }

    /** KClass.isInterface() */
    @JvmStatic
    fun i(kClass: KClass<*>): Boolean = kClass.java.isInterface

    /** constructSerializerForGivenTypeArgs (with no arguments, the class's compiled serializer) */
    @JvmStatic
    fun d(kClass: KClass<*>, vararg args: kotlinx.serialization.KSerializer<*>): kotlinx.serialization.KSerializer<*>? =
        SerializationInternals.construct(kClass, arrayOf(*args))

    /** serializerNotRegistered */
    @JvmStatic
    fun k(kClass: KClass<*>): Nothing {
        SerializationInternals.notRegistered(kClass)
        throw IllegalStateException("unreachable")
    }
}
