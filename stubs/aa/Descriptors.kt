// Adapter for kotlin-reflect's descriptors (classifier, class, type parameter) under their obfuscated names, over the real interfaces.
package aa

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor

typealias g_2 = ClassifierDescriptor
typealias e_2 = ClassDescriptor
typealias h_2 = ClassifierDescriptorWithTypeParameters
typealias P_2 = TypeParameterDescriptor
