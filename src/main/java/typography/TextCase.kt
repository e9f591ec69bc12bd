/*
 * Text helpers: mayBeUppercase always upper-cases, and removeEmojis copies the string code point
 * by code point, skipping those that isEmoji matches.
 */
package typography

/**
 * The design system sets its text styles in capitals; a transformation that doesn't call this
 * keeps the text's own case. Like Kotlin's uppercase(), the result doesn't depend on the device
 * language.
 */
fun String.mayBeUppercase(): String = uppercase()

/**
 * Drops emoji: pictographs, symbols and flags, with the joiners and variation selectors that
 * glue them together, which the styles' fonts can't draw.
 */
fun String.removeEmojis(): String {
    val out = StringBuilder(length)
    var i = 0
    while (i < length) {
        val cp = codePointAt(i)
        if (!isEmoji(cp)) out.appendCodePoint(cp)
        // Advancing by charCount keeps surrogate pairs whole: a code point at or above 0x10000
        // takes two chars, so i moves by 2 and never lands on its low half.
        i += Character.charCount(cp)
    }
    return out.toString()
}

private fun isEmoji(cp: Int): Boolean =
    cp in 0x1F000..0x1FAFF || cp in 0x2600..0x27BF || cp in 0xFE00..0xFE0F || cp == 0x200D ||
        cp in 0xE0020..0xE007F || (cp in 0x2190..0x2BFF && Character.getType(cp) == Character.OTHER_SYMBOL.toInt())
