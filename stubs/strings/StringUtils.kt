// Adapter: Kotlin's String.replace under the made-up name the files use.
package strings

object StringUtils {
    @JvmStatic
    fun replaceText(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)

    @JvmStatic
    fun replaceChar(text: String, oldChar: Char, newChar: Char): String = text.replace(oldChar, newChar)
}
