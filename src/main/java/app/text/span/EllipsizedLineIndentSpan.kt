/*
 * Reserves no leading margin and instead shifts the canvas right on a layout's last line when that
 * line is ellipsized, by the ellipsis start plus the ellipsis width measured with the current
 * paint.
 */
package app.text.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

import app.util.EllipsisMeasure

class EllipsizedLineIndentSpan : LeadingMarginSpan {
    override fun getLeadingMargin(first: Boolean): Int {
        return 0
    }

    override fun drawLeadingMargin(
        c: Canvas?,
        p: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        if (layout != null && p != null) {
            val offset = start
            // The line is found from the start offset, so only the span's start position decides
            // which line is tested.
            val line = layout.getLineForOffset(offset)
            val lastline = layout.lineCount - 1
            if (line == lastline) {
                // only an ellipsized last line is shifted
                if (layout.getEllipsisCount(line) > 0) {
                    val ellipsisStart = EllipsisMeasure.ellipsisStart(layout, line, p)
                    val ellipsisWidth = EllipsisMeasure.ellipsisWidth(layout, line, p)
                    val indent = ellipsisStart + ellipsisWidth
                    if (indent != 0f) {
                        // The canvas is force-unwrapped only when the indent is nonzero.
                        c!!.translate(indent, 0f)
                    }
                }
            }
        }
    }
}
