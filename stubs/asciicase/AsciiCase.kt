// Adapter: kotlin-reflect's ASCII-only case helpers under the made-up name the files use.
package asciicase

import kotlin.reflect.jvm.internal.impl.util.capitalizeDecapitalize.CapitalizeDecapitalizeKt

object AsciiCase {
    /** True when the character at [index] is an ASCII capital (kotlin-reflect keeps its own check private). */
    fun isUpperCaseAt(index: Int, text: String): Boolean = text[index] in 'A'..'Z'

    fun lowercaseAscii(text: String): String = CapitalizeDecapitalizeKt.toLowerCaseAsciiOnly(text)
}
