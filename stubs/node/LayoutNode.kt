// Stand-in for Compose UI's layout node, whose layout delegate is private and reached by reflection.
package node

class LayoutNode(private val layoutDelegate: LayoutNodeLayoutDelegate)

/** A node's measure and layout state; the outer coordinator places the node in its parent. */
class LayoutNodeLayoutDelegate(private val outer: Any?) {
    fun outerCoordinator(): Any? = outer
}
