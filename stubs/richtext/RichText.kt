// Stand-in for Compose UI's AnnotatedString builder, span style, text style and clickable link annotation under the made-up `richtext` names: the built text keeps its link ranges with their listeners.
package richtext

typealias TextStyle = androidx.compose.ui.text.TextStyle

/** SpanStyle with all its parameters, as the lowered code passes them, and its defaults mask. */
class SpanStyle(
    color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
    fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?,
    localeList: Any?, background: Long, textDecoration: Any?, shadow: Any?, defaults: Int,
)

/** LinkInteractionListener */
fun interface LinkListener {
    fun onClick(link: ClickableLink)
}

/** LinkAnnotation.Clickable: a link that tells its listener when it is pressed. */
class ClickableLink(tag: String, styles: Any?, val linkInteractionListener: LinkListener?)

/** The builder's MutableRange: an item from [start] to [end]; defaults bit 4 leaves the end open (Int.MIN_VALUE) until it is popped. */
class StyleRange(val item: Any, val start: Int, end: Int, defaults: Int) {
    var end: Int = if ((defaults and 4) != 0) Int.MIN_VALUE else end
}

/** A built text: the plain text and its link ranges. */
class RichText(val text: String, val links: List<StyleRange>)

/** AnnotatedString.Builder */
class RichTextBuilder {
    val text = StringBuilder()
    val styleStack = ArrayList<StyleRange>()
    val annotations = ArrayList<StyleRange>()

    fun append(value: String) {
        text.append(value)
    }

    /** Opens a style range at the current end; the returned index closes it with popTo. */
    fun pushStyle(style: SpanStyle): Int {
        // The style stays only on the stack, so popping drops it and build keeps no styles, unlike
        // Compose, whose built string keeps its span styles.
        styleStack.add(StyleRange(style, text.length, 0, 4))
        return styleStack.size - 1
    }

    /** Closes the innermost open range at the current end. */
    fun pop() {
        check(styleStack.isNotEmpty()) { "Nothing to pop." }
        styleStack.removeAt(styleStack.size - 1).end = text.length
    }

    /** Closes the range opened at [index] and every range opened after it. */
    fun popTo(index: Int) {
        check(index < styleStack.size) { "$index should be less than ${styleStack.size}" }
        while (styleStack.size - 1 >= index) pop()
    }

    fun build(): RichText = RichText(
        text.toString(),
        annotations.filter { it.item is ClickableLink }.onEach { if (it.end == Int.MIN_VALUE) it.end = text.length },
    )
}
