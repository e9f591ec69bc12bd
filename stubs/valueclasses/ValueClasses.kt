// Adapter: kotlin-reflect's value class check under the made-up name the files use.
package valueclasses

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt

object ValueClasses {
    fun isValueClass(declaration: DeclarationDescriptor): Boolean = InlineClassesUtilsKt.isValueClass(declaration)
}
