// Adapter for Compose UI's node traversal under its obfuscated name.
package D0

import app.scroll.NestedScrollNode

object f_2 {
    /** findNearestAncestor: the nearest nested scroll node above this one. */
    @JvmStatic
    fun k(node: NestedScrollNode): NestedScrollNode? = node.parentNode
}
