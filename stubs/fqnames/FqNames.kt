// Adapter: kotlin-reflect's fqNameSafe under the made-up name the files use.
package fqnames

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

object FqNames {
    fun fqNameSafe(declaration: DeclarationDescriptor): FqName = DescriptorUtilsKt.getFqNameSafe(declaration)
}
