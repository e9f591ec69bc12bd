// Adapter: kotlin-reflect's members under the obfuscated names app.connectivity.AppUtils calls (extensions in the caller's package, so no import is needed).
package app.connectivity

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKindExtractor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

/** constructor */
internal fun KotlinType.t0(): TypeConstructor = constructor

/** arguments */
internal fun KotlinType.r0(): List<TypeProjection> = arguments

/** unwrap */
internal fun KotlinType.w0(): UnwrappedType = unwrap()

/** attributes */
internal fun KotlinType.s0(): TypeAttributes = attributes

/** replaceAttributes */
internal fun UnwrappedType.z0(attributes: TypeAttributes): UnwrappedType = replaceAttributes(attributes)

/** declarationDescriptor */
internal fun TypeConstructor.h(): ClassifierDescriptor? = declarationDescriptor

/** builtIns */
internal fun TypeConstructor.g(): X9.h_2 = X9.h_2(builtIns)

/** isStarProjection */
internal fun TypeProjection.c(): Boolean = isStarProjection

/** type */
internal fun TypeProjection.b(): KotlinType = type

/** lowerBound */
internal val FlexibleType.i: SimpleType get() = lowerBound

/** upperBound */
internal val FlexibleType.j: SimpleType get() = upperBound

/** kind, as its ordinal + 1 */
internal fun ClassDescriptor.R(): Int = kind.ordinal + 1

/** declaredTypeParameters */
internal fun ClassifierDescriptorWithTypeParameters.m(): List<TypeParameterDescriptor> = declaredTypeParameters

/** defaultType */
internal fun TypeParameterDescriptor.l(): SimpleType = defaultType

/** variance, as its ordinal + 1 */
internal fun TypeParameterDescriptor.B(): Int = variance.ordinal + 1

/** findAnnotation */
internal fun Annotations.t(fqName: FqName): AnnotationDescriptor? = findAnnotation(fqName)

/** hasAnnotation */
internal fun Annotations.q(fqName: FqName): Boolean = hasAnnotation(fqName)

/** allValueArguments */
internal fun AnnotationDescriptor.b(): Map<Name, ConstantValue<*>> = allValueArguments

/** value */
internal val ConstantValue<*>.a_7: Any? get() = value

/** isSafe */
internal fun FqNameUnsafe.d(): Boolean = isSafe

/** the name as a string (its only field) */
internal val FqNameUnsafe.a: String get() = asString()

/** shortName */
internal fun FqNameUnsafe.f(): ya.f_2 = ya.f_2(shortName())

/** parent */
internal fun FqNameUnsafe.g(): FqNameUnsafe = parent()

/** toSafe */
internal fun FqNameUnsafe.e(): FqName = toSafe()

/** kind */
internal val FunctionTypeKindExtractor.KindWithArity.a: Y9.e_2 get() = Y9.e_2(kind)
