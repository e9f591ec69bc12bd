// Adapter for the Compose runtime's compound-key-hash setter under its obfuscated name.
package j

import androidx.compose.runtime.Composer
import androidx.compose.runtime.UiNode
import nodes.CompositeKeyHashSetter

object r_2 {
    /** The same as r for a setter typed by the lowered code as taking anything (D0.h_2). */
    @JvmStatic
    @JvmName("rAny")
    @Suppress("UNCHECKED_CAST")
    fun r(keyHash: Int, composer: Composer, value: Int, setter: Function2<UiNode, Nothing, Unit>) =
        r(keyHash, composer, value, setter as UiNode.(Int) -> Unit)

    @JvmStatic
    fun r(keyHash: Int, composer: Composer, value: Int, setter: UiNode.(Int) -> Unit) =
        CompositeKeyHashSetter.set(keyHash, composer, value, setter)

    /** One step of a generated hashCode: adds the long field's hash and multiplies for the next field. */
    @JvmStatic
    fun g(result: Int, value: Long, multiplier: Int): Int = (result + value.hashCode()) * multiplier

    /** The end of a generated toString: appends the last boolean field and the closing character. */
    @JvmStatic
    fun m(sb: StringBuilder, value: Boolean, end: Char): String = sb.append(value).append(end).toString()

    /** A string template ending in an int: the text, then the value. */
    @JvmStatic
    fun k(value: Int, text: String): String = text + value
}
