// Stand-in for Compose foundation's CornerBasedShape and its RoundedCornerShape(percent) factory under obfuscated names.
package I

import androidx.compose.ui.graphics.Shape

/** A shape with rounded corners; the stand-in draws nothing, it keeps the corner size it was given. */
open class d_2(@JvmField val cornerPercent: Int) : Shape {
    override fun equals(other: Any?): Boolean = other is d_2 && other.cornerPercent == cornerPercent
    override fun hashCode(): Int = cornerPercent
    override fun toString(): String = "RoundedCornerShape($cornerPercent%)"
}

object e_2 {
    /** RoundedCornerShape(percent): every corner rounded by [percent] of the shorter side. */
    @JvmStatic
    fun a(percent: Int): d_2 = d_2(percent)
}
