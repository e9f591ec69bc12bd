// Stand-in for Compose UI's hit path root (NodeParent) under a made-up name: the nodes a pointer hit, each holding the nodes under it.
package input

import event.PointerEvents
import hover.HitNode
import layout.Coordinates

open class PointerNodeParent(initialCapacity: Int) {
    @JvmField
    val children = NodeVector(initialCapacity)

    /** Each child keeps the changes of its own pointers; true when any child has some. */
    open fun buildCache(changes: Map<Long, *>, coordinates: Coordinates, event: PointerEvents, isInBounds: Boolean): Boolean {
        var any = false
        children.forEach { any = it.buildCache(changes, coordinates, event, isInBounds) || any }
        return any
    }

    /** Drops the pointers that are up and the nodes no pointer hits any more. */
    open fun cleanUpHits(event: PointerEvents) {
        children.forEach { it.cleanUpHits(event) }
        children.removeIf { it.pointerIds.isEmpty() }
    }
}

/** The children list as the files read it: [content] holds [size] nodes. */
class NodeVector(initialCapacity: Int) {
    @JvmField
    var content = arrayOfNulls<Any?>(maxOf(initialCapacity, 1))
    @JvmField
    var size = 0

    fun add(node: HitNode) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = node
    }

    fun forEach(action: (HitNode) -> Unit) {
        for (i in 0 until size) action(content[i] as HitNode)
    }

    fun removeIf(predicate: (HitNode) -> Boolean) {
        val kept = (0 until size).map { content[it] as HitNode }.filterNot(predicate)
        content.fill(null)
        kept.forEachIndexed { i, node -> content[i] = node }
        size = kept.size
    }
}
