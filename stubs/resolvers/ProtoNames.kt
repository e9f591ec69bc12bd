// Adapter: kotlin-reflect's metadata NameResolver under the made-up name the files use.
package resolvers

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver

class ProtoNames(val resolver: NameResolver) {
    fun stringAt(index: Int): String = resolver.getString(index)
}
