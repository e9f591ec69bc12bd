// Stand-in for kotlin-reflect's internal callable references: a descriptor bound to the container that declares it.
package reflection

import descriptors.PropertyDescriptor
import resolve.FunctionDescriptor

/** A class or package whose members can be reflected. */
interface DeclarationContainer

open class FunctionReference(val container: DeclarationContainer, val descriptor: FunctionDescriptor)

/** A read-only property reference with [receivers] receivers (0, 1 or 2). */
open class PropertyReference(val container: DeclarationContainer, val descriptor: PropertyDescriptor, val receivers: Int)

class PropertyReference0(container: DeclarationContainer, descriptor: PropertyDescriptor) : PropertyReference(container, descriptor, 0)
class PropertyReference1(container: DeclarationContainer, descriptor: PropertyDescriptor) : PropertyReference(container, descriptor, 1)
class PropertyReference2(container: DeclarationContainer, descriptor: PropertyDescriptor) : PropertyReference(container, descriptor, 2)
class MutablePropertyReference0(container: DeclarationContainer, descriptor: PropertyDescriptor) : PropertyReference(container, descriptor, 0)
class MutablePropertyReference1(container: DeclarationContainer, descriptor: PropertyDescriptor) : PropertyReference(container, descriptor, 1)
class MutablePropertyReference2(container: DeclarationContainer, descriptor: PropertyDescriptor) : PropertyReference(container, descriptor, 2)
