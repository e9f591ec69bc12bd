// Stand-in for Compose foundation's CornerBasedShape and its RoundedCornerShape(percent) factory under obfuscated names: the classes are shape.CornerShape and shape.CornerShapes.
package I

import shape.CornerShape
import shape.CornerShapes

typealias d_2 = CornerShape

object e_2 {
    /** RoundedCornerShape(percent): every corner rounded by [percent] of the shorter side. */
    @JvmStatic
    fun a(percent: Int): d_2 = CornerShapes.corner(percent)
}
