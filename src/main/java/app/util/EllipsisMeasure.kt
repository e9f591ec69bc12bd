/*
 * Computes horizontal corrections that pull an ellipsized text line back inside its layout. Both
 * methods return 0 when the line has no ellipsis.
 */
package app.util

import android.graphics.Paint
import android.text.Layout

/**
 * How far an ellipsized line sticks out of its layout. A line cut off with an ellipsis can still be
 * laid out wider than the layout, starting left of 0 or ending right of the width; these give the
 * shift that brings it back inside.
 */
object EllipsisMeasure {
    /** The part of [line] left of the layout's start, as a positive shift; 0 when nothing sticks out. */
    fun ellipsisStart(layout: Layout, line: Int, paint: Paint): Float {
        // A line with an ellipsis count of 0 or less needs no shift.
        if (layout.getEllipsisCount(line) <= 0) return 0f
        val left = layout.getLineLeft(line)
        // For example, a line whose left edge is at -6.5 gives 6.5. A line whose left edge is at 0
        // or to the right of it gives 0.
        return if (left < 0f) -left else 0f
    }

    /** The part of [line] right of the layout's width, as a negative shift; 0 when nothing sticks out. */
    fun ellipsisWidth(layout: Layout, line: Int, paint: Paint): Float {
        if (layout.getEllipsisCount(line) <= 0) return 0f
        // For example, a right edge at 310 in a layout 300 wide gives an overflow of 10 and a
        // shift of -10.
        val overflow = layout.getLineRight(line) - layout.width
        return if (overflow > 0f) -overflow else 0f
    }
}
