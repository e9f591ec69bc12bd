/*
 * Readable names over the shared ratio type: named constants, a nearest-match helper and a log
 * label.
 */
package app.ui.items

// The image URLs are picked by the same ratio type the image selection uses.
typealias AspectRatio = ratio.AspectRatio

val ratio.AspectRatio.Companion.SIXTEEN_BY_NINE: ratio.AspectRatio get() = RATIO_16_9
val ratio.AspectRatio.Companion.TWO_BY_THREE: ratio.AspectRatio get() = RATIO_2_3
val ratio.AspectRatio.Companion.FOUR_BY_THREE: ratio.AspectRatio get() = RATIO_4_3

/** The nearest of [candidates]. */
fun ratio.AspectRatio.findFallback(vararg candidates: ratio.AspectRatio): ratio.AspectRatio =
    closestOf(arrayOf(*candidates))

/** The ratio as it is written in logs. */
val ratio.AspectRatio.label: String get() = value.toString()
