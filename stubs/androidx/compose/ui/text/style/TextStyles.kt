// Stand-in for Compose UI's text alignment, overflow and line height style values.
package androidx.compose.ui.text.style

@JvmInline
value class TextAlign(val value: Int) {
    companion object {
        val Start = TextAlign(5)
        val Center = TextAlign(3)
        val End = TextAlign(6)
    }
}

@JvmInline
value class TextOverflow(val value: Int) {
    companion object {
        val Clip = TextOverflow(1)
        val Ellipsis = TextOverflow(2)
    }
}

/**
 * Only Default exists, with no alignment or trim, unlike Compose's LineHeightStyle.
 */
class LineHeightStyle private constructor(private val name: String) {
    override fun toString() = name

    companion object {
        val Default = LineHeightStyle("Default")
    }
}
