// Adapter for kotlin-reflect's type model (KotlinType, type constructors, projections, flexible types, type factories) under its obfuscated names, over the real classes.
package Pa

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeAttributesKt
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutionKt
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancementKt
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.Variance

typealias y_2 = KotlinType
typealias C_2 = SimpleType
typealias d0_2 = UnwrappedType
typealias N_2 = TypeConstructor
typealias S_2 = TypeProjection
typealias s = FlexibleType
typealias H_2 = StarProjectionImpl
typealias T_2 = TypeProjectionImpl

/** TypeProjectionImpl(variance, type); the variance comes as its ordinal + 1. */
fun T_2(variance: Int, type: KotlinType): TypeProjectionImpl = TypeProjectionImpl(Variance.values()[variance - 1], type)

/** TypeUtils */
object b0_2 {
    /** makeNullableAsSpecified */
    @JvmStatic
    fun g(type: KotlinType, nullable: Boolean): UnwrappedType = type.unwrap().makeNullableAsSpecified(nullable)
}

/** Top-level type helpers of several files (type attributes, substitution, enhancement). */
object c_2 {
    /** replaceAnnotations */
    @JvmStatic
    fun r(attributes: TypeAttributes, annotations: Annotations): TypeAttributes = TypeAttributesKt.replaceAnnotations(attributes, annotations)

    /** SimpleType.replace(newArguments, newAttributes = attributes); mask bit 2 takes the default attributes. */
    @JvmStatic
    fun q(type: SimpleType, arguments: List<TypeProjection>, attributes: TypeAttributes?, mask: Int): SimpleType =
        TypeSubstitutionKt.replace(type, arguments, if ((mask and 2) != 0 || attributes == null) type.attributes else attributes)

    /** inheritEnhancement */
    @JvmStatic
    fun h(type: UnwrappedType, origin: KotlinType): UnwrappedType = TypeWithEnhancementKt.inheritEnhancement(type, origin)

    /** toDefaultAttributes */
    @JvmStatic
    fun x(annotations: Annotations): TypeAttributes = TypeAttributesKt.toDefaultAttributes(annotations)
}

/** KotlinTypeFactory */
object e_2 {
    @JvmStatic
    fun j(lowerBound: SimpleType, upperBound: SimpleType): UnwrappedType = KotlinTypeFactory.flexibleType(lowerBound, upperBound)

    @JvmStatic
    fun q(attributes: TypeAttributes, descriptor: ClassDescriptor, arguments: List<TypeProjection>): SimpleType =
        KotlinTypeFactory.simpleNotNullType(attributes, descriptor, arguments)
}
