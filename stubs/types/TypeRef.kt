// Adapter: kotlin-reflect's KotlinType and TypeConstructor under the made-up names the files use.
package types

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

class TypeRef(val type: KotlinType) {
    fun typeConstructor(): ConstructorRef = ConstructorRef(type.constructor)

    class ConstructorRef(val constructor: TypeConstructor) {
        fun declaration(): ClassifierDescriptor? = constructor.declarationDescriptor
    }
}
