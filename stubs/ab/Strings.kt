// Adapter: Kotlin's substringAfterLast under a made-up name.
package ab

object Strings {
    @JvmStatic
    fun substringAfterLast(delimiter: Char, text: String, missingDelimiterValue: String): String =
        text.substringAfterLast(delimiter, missingDelimiterValue)
}
