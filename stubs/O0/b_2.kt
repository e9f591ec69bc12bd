// Stand-in for Compose UI text's platform spans under their obfuscated name; kind 1 is the typeface span.
package O0

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class b_2(private val value: Any, private val kind: Int) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) = apply(paint)

    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: TextPaint) {
        if (kind == 1) paint.typeface = value as Typeface
    }
}
