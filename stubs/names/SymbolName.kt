// Adapter: kotlin-reflect's Name under the made-up name the files use.
package names

import kotlin.reflect.jvm.internal.impl.name.Name

class SymbolName private constructor(val name: Name) {
    val special: Boolean get() = name.isSpecial

    fun asText(): String = name.asString()

    companion object {
        fun of(identifier: String): SymbolName = SymbolName(Name.identifier(identifier))

        fun isValid(identifier: String): Boolean = Name.isValidIdentifier(identifier)
    }
}
