// Stand-in for Compose UI text's TextPaint.setAlpha helper under its obfuscated name.
package T0

import android.text.TextPaint

object h_2 {
    /** setAlpha: an unspecified (NaN) alpha leaves the paint as it is. */
    @JvmStatic
    fun b(paint: TextPaint, alpha: Float) {
        if (!alpha.isNaN()) paint.alpha = Math.round(alpha.coerceIn(0f, 1f) * 255)
    }
}
