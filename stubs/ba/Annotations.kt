// Adapter for kotlin-reflect's type annotations (Annotations, AnnotationsImpl, BuiltInAnnotationDescriptor) under their obfuscated names.
package ba

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationsImpl
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.BuiltInAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue

typealias h_2 = Annotations
typealias j_2 = BuiltInAnnotationDescriptor

/** BuiltInAnnotationDescriptor(builtIns, fqName, arguments) */
fun j_2(builtIns: X9.h_2, fqName: FqName, arguments: Map<*, *>): BuiltInAnnotationDescriptor =
    BuiltInAnnotationDescriptor(builtIns.builtIns, fqName, arguments as Map<Name, ConstantValue<*>>, false)

/** AnnotationsImpl(list); kind 0 is the only kind the files make. */
fun i_2(kind: Int, annotations: List<AnnotationDescriptor>): Annotations = AnnotationsImpl(annotations)

