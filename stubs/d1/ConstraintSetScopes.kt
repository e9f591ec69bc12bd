// Adapter: constraintlayout-compose's ConstraintSet DSL (ConstraintLayoutBaseScope, ConstraintSetScope, ConstrainScope, a reference's horizontal anchor) under their obfuscated names, on the stand-in's anchors.
package d1

import androidx.constraintlayout.compose.HorizontalAnchor
import androidx.constraintlayout.compose.HorizontalAnchorable

/** ConstraintLayoutBaseScope: h holds the constraints the set applies. */
open class h_2 {
    @JvmField
    val h: MutableList<Any> = ArrayList()
}

/** ConstraintSetScope */
class q_2 : h_2()

/** HorizontalAnchor(id, index): index 0 is the reference's top, 1 its bottom. */
fun g_2(id: Any, index: Int): HorizontalAnchor = HorizontalAnchor(id, if (index == 0) "top" else "bottom")

/** ConstrainScope(id): d top, e bottom, c the parent; b its constraints (the two anchorables, which keep their links). */
class e_2(id: Any) {
    @JvmField
    val c = Parent()

    @JvmField
    val d = HorizontalAnchorable(id, "top")

    @JvmField
    val e = HorizontalAnchorable(id, "bottom")

    @JvmField
    val b: MutableList<Any> = mutableListOf(d, e)

    /** The parent reference: b its top (GUESS: an image's top at its parent's). */
    class Parent {
        @JvmField
        val b = HorizontalAnchor("parent", "top")
    }
}
