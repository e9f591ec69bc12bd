// Stand-in for constraintlayout-compose's constraint DSL: the links and sizes a layout is given are kept, nothing is measured.
package androidx.constraintlayout.compose

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Dp

/** One edge of a laid-out element: [id] names the element, [edge] which side. */
class HorizontalAnchor(val id: Any, val edge: String)

/** A top or bottom edge that can be linked to another element's edge. */
class HorizontalAnchorable(val id: Any, val edge: String) {
    var link: HorizontalAnchor? = null
        private set
    var margin: Dp = Dp(0f)
        private set
    /** The margin used while the linked element is gone. */
    var goneMargin: Dp = Dp(0f)
        private set

    fun linkTo(anchor: HorizontalAnchor, margin: Dp = Dp(0f), goneMargin: Dp = Dp(0f)) {
        link = anchor
        this.margin = margin
        this.goneMargin = goneMargin
    }
}

class ConstrainedLayoutReference(val id: Any) {
    val top = HorizontalAnchor(id, "top")
    val bottom = HorizontalAnchor(id, "bottom")
}

/** How wide or high an element is; [dp] is set for a fixed size. */
class Dimension private constructor(val dp: Dp?) {
    /**
     * Only a fixed value and fillToConstraints exist, while the library also offers wrapContent,
     * percent and more.
     */
    companion object {
        fun value(dp: Dp) = Dimension(dp)

        /** Fills the room its constraints leave; no fixed size. */
        val fillToConstraints: Dimension get() = Dimension(null)
    }
}

/** The constraints of one element, as the constrainAs block sets them. */
class ConstrainScope(val id: Any) {
    /**
     * Only top and bottom can be linked, while the library's ConstrainScope also has start, end,
     * baseline and more.
     */
    val parent = ConstrainedLayoutReference("parent")
    val top = HorizontalAnchorable(id, "top")
    val bottom = HorizontalAnchorable(id, "bottom")
    var width: Dimension? = null
    var height: Dimension? = null
}

/** Keeps the constraints a layout was given, for design tools to read. */
class Measurer {
    /** createDesignElements under its obfuscated name: the design tools' helper elements; outside the design tools there are none. */
    fun c(changed: Int, composer: S.p_2) {}
}

private val DesignInfoProvider = SemanticsPropertyKey<Measurer>("DesignInfoProvider")

var SemanticsPropertyReceiver.designInfoProvider: Measurer
    get() = throw UnsupportedOperationException("You cannot retrieve a semantics property directly")
    set(value) = set(DesignInfoProvider, value)
