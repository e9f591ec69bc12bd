// Adapter: kotlin-reflect's class and type parameter descriptors under the made-up names the files use.
package descriptors

typealias ClassRef = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

typealias TypeParameterRef = kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
