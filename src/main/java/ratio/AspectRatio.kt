/*
 * Wraps a width-over-height float and snaps it to the nearest candidate; an empty candidate array
 * makes minByOrNull return null, so closestOf returns the ratio itself.
 */
package ratio

import kotlin.math.abs

/** A width to height ratio, e.g. 16:9 has the value 1.78. */
data class AspectRatio(val value: Float) {

    /** The candidate whose value lies nearest this one; the first one wins a tie. */
    fun closestOf(candidates: Array<AspectRatio>): AspectRatio =
        candidates.minByOrNull { abs(it.value - value) } ?: this

    companion object {
        val RATIO_16_9 = AspectRatio(16f / 9f)
        val RATIO_2_3 = AspectRatio(2f / 3f)
        val RATIO_4_3 = AspectRatio(4f / 3f)
    }
}
