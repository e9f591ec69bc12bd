// Adapter: kotlinx.serialization's empty SerializersModule under the made-up name the files use.
package app.modules

import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

object TypeSerializers {
    @JvmField
    val Empty: SerializersModule = EmptySerializersModule()
}
