// Stand-in for Compose UI's modifier node kinds and their tree walks: nodes are linked by Modifier.Node's parent and children.
package androidx.compose.ui.node

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.unit.IntSize

/** A node that reads composition locals. */
interface CompositionLocalConsumerModifierNode

/** The local's value in the running composition, else its default. */
fun <T> CompositionLocalConsumerModifierNode.currentValueOf(local: CompositionLocal<T>): T =
    Composer.active?.consume(local) ?: local.defaultValue()

/** A node that gets pointer events. */
interface PointerInputModifierNode {
    fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize)

    fun onCancelPointerInput()
}

/** A node that walks to nodes of its own kind with the same key. */
interface TraversableNode {
    val traverseKey: Any

    companion object {
        enum class TraverseDescendantsAction { ContinueTraversal, CancelTraversal }
    }
}

/** Visits the ancestors of the same kind and key, nearest first, while block says true. */
inline fun <reified T : TraversableNode> T.traverseAncestors(block: (T) -> Boolean) {
    var node = (this as Modifier.Node).parent
    while (node != null) {
        if (node is T && node.traverseKey == traverseKey && !block(node)) return
        node = node.parent
    }
}

/** Visits the descendants of the same kind and key, depth first, until block cancels. */
inline fun <reified T : TraversableNode> T.traverseDescendants(block: (T) -> TraversableNode.Companion.TraverseDescendantsAction) {
    val pending = ArrayDeque((this as Modifier.Node).children)
    while (pending.isNotEmpty()) {
        val node = pending.removeFirst()
        if (node is T && node.traverseKey == traverseKey &&
            block(node) == TraversableNode.Companion.TraverseDescendantsAction.CancelTraversal
        ) return
        pending.addAll(0, node.children)
    }
}

/** A node that knows where it was placed. */
interface LayoutAwareModifierNode {
    val coordinates: androidx.compose.ui.layout.LayoutCoordinates?
}

fun LayoutAwareModifierNode.requireLayoutCoordinates(): androidx.compose.ui.layout.LayoutCoordinates =
    coordinates ?: error("LayoutCoordinates not set: the node was not placed")

/** The nearest ancestor node whose traverse key is key. */
fun Modifier.Node.findNearestAncestor(key: Any): TraversableNode? {
    var node = parent
    while (node != null) {
        if (node is TraversableNode && node.traverseKey == key) return node
        node = node.parent
    }
    return null
}
