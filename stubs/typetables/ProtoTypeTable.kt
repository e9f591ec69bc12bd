// Adapter: kotlin-reflect's metadata TypeTable under the made-up name the files use.
package typetables

typealias ProtoTypeTable = kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
