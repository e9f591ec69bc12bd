// Adapter: kotlin-reflect's metadata ProtoBuf.Property under the made-up name the files use.
package proto

typealias PropertyProto = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Property
