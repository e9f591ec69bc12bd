// Stand-in for Compose UI's Brush gradients and BlendMode: the colour stops and ends are kept, nothing is drawn.
package androidx.compose.ui.graphics

/** How a drawing combines with what is under it; values as Compose numbers them. */
@JvmInline
value class BlendMode(val value: Int) {
    companion object {
        val SrcOver = BlendMode(3)
        val DstIn = BlendMode(6)
    }
}

sealed class Brush {
    /** A gradient along one axis: [stops] (fraction to colour) between [start] and [end] on that axis. */
    data class Linear(val stops: List<Pair<Float, Color>>, val horizontal: Boolean, val start: Float, val end: Float) : Brush()

    companion object {
        fun horizontalGradient(vararg colorStops: Pair<Float, Color>, startX: Float = 0f, endX: Float = Float.POSITIVE_INFINITY): Brush =
            Linear(colorStops.toList(), true, startX, endX)

        fun verticalGradient(vararg colorStops: Pair<Float, Color>, startY: Float = 0f, endY: Float = Float.POSITIVE_INFINITY): Brush =
            Linear(colorStops.toList(), false, startY, endY)
    }
}
