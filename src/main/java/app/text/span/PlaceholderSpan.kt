/*
 * Reserves a square of empty space in text, sized to the paint's text size rounded up, and draws
 * nothing in it. getSize records the paint's font metrics and marks the span as laid out, which
 * getHeight requires; reading fontMetrics1 before the first getSize call throws.
 */
package app.text.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

import kotlin.math.max
import kotlin.math.min

class PlaceholderSpan : ReplacementSpan() {

    private var width: Int = 0

    private var height: Int = 0

    private lateinit var fontMetrics: Paint.FontMetricsInt

    private var laidOut: Boolean = false

    val fontMetrics1: Paint.FontMetricsInt
        get() {
            return fontMetrics
        }

    fun getHeight(): Int {
        check(laidOut) { "PlaceholderSpan is not laid out yet." }
        return height
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int,
        y: Int, bottom: Int, paint: Paint
    ) {
    }

    override fun getSize(
        paint: Paint, text: CharSequence?, start: Int, end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        laidOut = true

        var size = 0f
        size = paint.textSize
        fontMetrics = paint.fontMetricsInt
        // This throws IllegalArgumentException after laidOut has already been set to true.
        require((fontMetrics.descent > fontMetrics.ascent)) { "Invalid fontMetrics: line height can not be negative." }

        // Example: a textSize of 14.2 gives a width and height of 15.
        width = Math.ceil(size.toDouble()).toInt()
        height = Math.ceil(size.toDouble()).toInt()
        if (fm != null) {
            fm.ascent = fontMetrics.ascent
            fm.descent = fontMetrics.descent
            fm.leading = fontMetrics.leading
            // If the font's ascent is shorter than the placeholder, it is raised to fit; for
            // example, an ascent of -12 with a height of 15 becomes -15.
            if (fm.ascent > -getHeight()) {
                fm.ascent = -getHeight()
            }
            // top and bottom are widened to cover at least the adjusted ascent and the descent.
            fm.top = min(fontMetrics.top.toDouble(), fm.ascent.toDouble()).toInt()
            fm.bottom = max(fontMetrics.bottom.toDouble(), fm.descent.toDouble()).toInt()
        }
        check(laidOut) { "PlaceholderSpan is not laid out yet." }
        return width
    }
}
