// Adapter: kotlinx.serialization's element-classifier lambda for array serializers under the made-up name the files use.
package app.lookup

import kotlin.reflect.KClassifier
import kotlin.reflect.KType

/** The classifier of the first type argument; kinds 0 and 1 (plain and nullable cache) share it. */
class TypeLookup(@JvmField val kind: Int, private val types: List<*>) : () -> KClassifier? {
    override fun invoke(): KClassifier? = (types[0] as KType).classifier
}
