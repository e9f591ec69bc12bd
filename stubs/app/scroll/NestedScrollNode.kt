// Stand-in for Compose UI's NestedScrollNode: a fling's leftover velocity goes up the chain of nested scroll nodes.
package app.scroll

import X0.n_2

open class NestedScrollNode(var parentNode: NestedScrollNode? = null) {
    var isAttached: Boolean = true

    /** onPostFling: the velocity taken by this node and those above it; a plain node takes none itself. */
    open suspend fun onNestedScroll(consumed: Long, available: Long): n_2 =
        parentNode?.onNestedScroll(consumed, available) ?: n_2(0L)

    /** onPreFling: the velocity taken before the child flings. */
    open suspend fun onNestedFling(available: Long): n_2 = parentNode?.onNestedFling(available) ?: n_2(0L)
}
