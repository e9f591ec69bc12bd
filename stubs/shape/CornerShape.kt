// Stand-in for Compose foundation's CornerBasedShape and its RoundedCornerShape(percent) factory under made-up names; I.d_2 and I.e_2 are their obfuscated names.
package shape

import androidx.compose.ui.graphics.Shape

/** A shape with rounded corners; the stand-in draws nothing, it keeps the corner size it was given. */
open class CornerShape(@JvmField val cornerPercent: Int) : Shape {
    override fun equals(other: Any?): Boolean = other is CornerShape && other.cornerPercent == cornerPercent
    override fun hashCode(): Int = cornerPercent
    override fun toString(): String = "RoundedCornerShape($cornerPercent%)"
}

object CornerShapes {
    /** RoundedCornerShape(percent): every corner rounded by [percent] of the shorter side. */
    @JvmStatic
    fun corner(percent: Int): CornerShape = CornerShape(percent)
}
