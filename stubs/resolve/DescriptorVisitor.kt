// Stand-in for kotlin-reflect's internal declaration visitor: one method per declaration kind.
package resolve

import descriptors.ClassDescriptor
import descriptors.ConstructorDescriptor
import descriptors.GetterDescriptor
import descriptors.ModuleDescriptor
import descriptors.PackageFragmentDescriptor
import descriptors.PackageViewDescriptor
import descriptors.PropertyDescriptor
import descriptors.ReceiverParameterDescriptor
import descriptors.SetterDescriptor
import descriptors.TypeParameterDescriptor
import descriptors.ValueParameterDescriptor
import lazyresolve.TypeAliasDescriptor

/**
 * FunctionDescriptor declares no members here, unlike kotlin-reflect's.
 */
interface FunctionDescriptor

/**
 * Arguments and results are untyped here, while kotlin-reflect's visitor is generic in both.
 */
interface DescriptorVisitor {
    fun visitPackageFragment(descriptor: PackageFragmentDescriptor, data: Any?): Any?
    fun visitPackageView(descriptor: PackageViewDescriptor, data: Any?): Any?
    fun visitFunction(descriptor: FunctionDescriptor, data: Any?): Any?
    fun visitTypeParameter(descriptor: TypeParameterDescriptor, data: Any?): Any?
    fun visitClass(descriptor: ClassDescriptor, data: Any?): Any?
    fun visitTypeAlias(descriptor: TypeAliasDescriptor, data: Any?): Any?
    fun visitModule(descriptor: ModuleDescriptor, data: Any?): Any?
    fun visitConstructor(descriptor: ConstructorDescriptor, data: Any?): Any?
    fun visitProperty(descriptor: PropertyDescriptor, data: Any?): Any?
    fun visitValueParameter(descriptor: ValueParameterDescriptor, data: Any?): Any?
    fun visitGetter(descriptor: GetterDescriptor, data: Any?): Any?
    fun visitSetter(descriptor: SetterDescriptor, data: Any?): Any?
    fun visitReceiverParameter(descriptor: ReceiverParameterDescriptor, data: Any?): Any?
}
