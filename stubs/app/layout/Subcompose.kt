// Stand-in for Compose UI's subcompose layout state, its measure scopes and measure results under made-up names.
package app.layout

import app.density.LayoutDirection
import app.functions.Function1
import app.node.UiLayoutNode

/** MeasureResult: a measured size, its alignment lines and how its children are placed. */
interface Measured {
    val width: Int
    val height: Int
    val alignmentLines: Map<*, *>
    val placementBlock: Function1?

    fun placeChildren()
}

/** MeasureScope as the measure policy reads it. */
interface MeasureScope {
    val layoutDirection: LayoutDirection
    val density: Float
    val fontScale: Float
    val isLookingAhead: Boolean
}

/** The subcompose measure scope: takes the density and direction of each pass. */
class LayoutScope(@JvmField val lookingAhead: Boolean) {
    @JvmField var layoutDirection: LayoutDirection = LayoutDirection.Ltr
    @JvmField var density: Float = 1f
    @JvmField var fontScale: Float = 1f

    fun isLookingAhead(): Boolean = lookingAhead
}

/**
 * LayoutNodeSubcompositionsState: the node it composes into (root), its scopes and how many slots
 * the current pass has used (currentIndex, or currentPostLookaheadIndex after a lookahead).
 */
class LayoutNode(@JvmField val root: UiLayoutNode) {
    /**
     * Fixed at false, unlike Compose's subcompose scope, whose isLookingAhead is true while the
     * root's lookahead measures or lays out.
     */
    @JvmField val scope = LayoutScope(false)
    @JvmField val postLookaheadScope = LayoutScope(false)
    @JvmField var currentIndex = 0
    @JvmField var currentPostLookaheadIndex = 0
}

/**
 * The result a subcompose pass hands back: result's size and lines; placing it first restores the
 * slot count the pass measured with (kind 1: currentIndex, 0: currentPostLookaheadIndex).
 */
class UiState(
    private val result: Measured,
    private val node: LayoutNode,
    private val index: Int,
    private val delegate: Measured,
    private val kind: Int,
) : Measured by delegate {
    override fun placeChildren() {
        if (kind == 1) node.currentIndex = index else node.currentPostLookaheadIndex = index
        // Unlike Compose, slots past index are not disposed of or kept for reuse after placing.
        result.placeChildren()
    }
}
