// Adapter for kotlin-reflect's descriptor fq-name helper under its obfuscated name.
package Fa

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils

object f_2 {
    /** fqNameUnsafe */
    @JvmStatic
    fun h(descriptor: DeclarationDescriptor): FqNameUnsafe = DescriptorUtils.getFqName(descriptor)
}
