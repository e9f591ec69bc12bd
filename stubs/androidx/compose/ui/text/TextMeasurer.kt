// Stand-in for Compose UI's TextMeasurer: the line count is estimated from the text's length, font size and width.
package androidx.compose.ui.text

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Constraints
import kotlin.math.ceil

class TextLayoutResult(val lineCount: Int)

/** [density] is pixels per sp; no font is loaded, so a glyph counts as half the font size wide. */
class TextMeasurer(private val density: Float) {
    fun measure(text: String, style: TextStyle = TextStyle.Default, constraints: Constraints = Constraints()): TextLayoutResult {
        val fontSize = if (style.fontSize.value.isNaN()) 14f else style.fontSize.value
        // Unlike Compose's real wrapping, 700 px at 14 sp and density 2 fits 50 glyphs, so 120
        // characters give 3 lines.
        val perLine = (constraints.maxWidth / (fontSize * density * 0.5f)).toInt().coerceAtLeast(1)
        return TextLayoutResult(text.split('\n').sumOf { ceil(it.length.coerceAtLeast(1) / perLine.toDouble()).toInt() })
    }
}

fun rememberTextMeasurer(): TextMeasurer =
    TextMeasurer(Composer.current.consume(LocalContext).resources.displayMetrics.scaledDensity)
