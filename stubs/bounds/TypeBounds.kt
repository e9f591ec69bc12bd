// Adapter: kotlin-reflect's representative upper bound of a type parameter under the made-up name the files use.
package bounds

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import types.TypeRef
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt

object TypeBounds {
    fun representativeUpperBound(parameter: TypeParameterDescriptor): TypeRef = TypeRef(TypeUtilsKt.getRepresentativeUpperBound(parameter))
}
