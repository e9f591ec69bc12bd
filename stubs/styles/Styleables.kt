// Stand-in for material's calendar item styleable: framework attributes for its insets, colours and shape, in id order.
package styles

object Styleables {
    @JvmField
    val calendarItem = intArrayOf(
        android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom,
        android.R.attr.fillColor, android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.tint,
        android.R.attr.backgroundTint, android.R.attr.foregroundTint,
    ).sortedArray()
}
