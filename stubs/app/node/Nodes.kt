// Stand-in for Compose UI's layout node internals under made-up names: the node, its chain of coordinators, lookahead delegates and a measure policy without intrinsics.
package app.node

import androidx.compose.ui.layout.Placeable

/** LayoutNode: the lookahead root above it (null outside lookahead) and its modifier node chain. */
class UiLayoutNode(@JvmField val nodes: NodeChain) {
    @JvmField var lookaheadRoot: UiLayoutNode? = null
}

/** NodeChain: the outermost coordinator measures and places the node. */
class NodeChain(@JvmField val outerCoordinator: Any)

/** NodeCoordinator: its placement scope, and its lookahead delegate while a lookahead runs. */
class NodeCoordinator(@JvmField val placementScope: Placeable.PlacementScope) {
    @JvmField var lookaheadDelegate: LookaheadDelegate? = null
}

/** LookaheadDelegate: places children in the lookahead pass. */
class LookaheadDelegate(@JvmField val placementScope: Placeable.PlacementScope)

/** NoIntrinsicsMeasurePolicy: a measure policy whose intrinsic sizes are not supported; name says whose. */
abstract class LayoutNodeBase(@JvmField val name: String) {
    /**
     * Has no intrinsic measurement methods; Compose's NoIntrinsicsMeasurePolicy throws with its
     * message when they are called.
     */
    abstract fun measure(measureScope: app.layout.MeasureScope, measurables: List<*>, constraints: Long): app.layout.Measured
}
