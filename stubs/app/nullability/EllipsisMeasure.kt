// Adapter: kotlinx.serialization's KSerializer.nullable under the made-up name the files use.
package app.nullability

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object EllipsisMeasure {
    @Suppress("UNCHECKED_CAST")
    fun nullable(serializer: KSerializer<*>): KSerializer<*> = (serializer as KSerializer<Any>).nullable
}
