// Adapter for kotlin-reflect's Name under its obfuscated name; the files call its static factories under this name, so it wraps the real one.
package ya

import kotlin.reflect.jvm.internal.impl.name.Name

class f_2(@JvmField val name: Name) {
    /** asString */
    fun b(): String = name.asString()

    override fun equals(other: Any?): Boolean = other is f_2 && other.name == name

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = name.toString()

    companion object {
        /** isValidIdentifier */
        @JvmStatic
        fun f(name: String): Boolean = Name.isValidIdentifier(name)

        /** identifier */
        @JvmStatic
        fun e(name: String): f_2 = f_2(Name.identifier(name))
    }
}
