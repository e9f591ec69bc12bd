// Stand-in for kotlin-reflect's internal descriptor model: the declaration kinds its callable visitor tells apart.
package descriptors

import resolve.FunctionDescriptor

interface ClassDescriptor
interface ModuleDescriptor
interface PackageFragmentDescriptor
interface PackageViewDescriptor
interface TypeParameterDescriptor
interface ReceiverParameterDescriptor
interface ValueParameterDescriptor
interface ConstructorDescriptor : FunctionDescriptor
interface GetterDescriptor : FunctionDescriptor
interface SetterDescriptor : FunctionDescriptor

interface PropertyDescriptor {
    val extensionReceiver: ReceiverParameterDescriptor?
    val dispatchReceiver: ReceiverParameterDescriptor?
    val isVar: Boolean
}
