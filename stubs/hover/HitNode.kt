// Stand-in for Compose UI's hit path node under a made-up name: one modifier node, the pointers that hit it, and the pointer passes handed down to it.
package hover

import androidx.compose.ui.input.pointer.PointerEventPass
import collection.ObjectList
import event.PointerEvents
import input.PointerNodeParent
import layout.Coordinates
import modifier.ModifierNode

class HitNode(@JvmField val modifierNode: ModifierNode) : PointerNodeParent(0) {
    @JvmField
    val pointerIds = LinkedHashSet<Long>()
    @JvmField
    var isReused = false
    private var cached: Map<Long, *> = emptyMap<Long, Any?>()

    /**
     * Compose's hit path node uses the coordinates and bounds to put the changes into the node's
     * local space and to add hover enter and exit events; here both go unused.
     */
    override fun buildCache(changes: Map<Long, *>, coordinates: Coordinates, event: PointerEvents, isInBounds: Boolean): Boolean {
        cached = changes.filterKeys { it in pointerIds }
        val childrenHave = super.buildCache(changes, coordinates, event, isInBounds)
        return cached.isNotEmpty() || childrenHave
    }

    /** Initial pass down from here, then the main pass up to here; false when none of its pointers changed. */
    fun dispatchMain(event: PointerEvents, isInBounds: Boolean): Boolean {
        if (cached.isEmpty()) return false
        modifierNode.onPointerEvent(event, PointerEventPass.Initial)
        children.forEach { it.dispatchMain(event, isInBounds) }
        modifierNode.onPointerEvent(event, PointerEventPass.Main)
        return true
    }

    fun dispatchFinal(event: PointerEvents): Boolean {
        if (cached.isEmpty()) return false
        modifierNode.onPointerEvent(event, PointerEventPass.Final)
        children.forEach { it.dispatchFinal(event) }
        return true
    }

    override fun cleanUpHits(event: PointerEvents) {
        event.changes.values.forEach { if (!it.pressed) pointerIds.remove(it.id) }
        cached = emptyMap<Long, Any?>()
        isReused = false
        super.cleanUpHits(event)
    }

    /** Lets go of [pointerId] where this node is not among the nodes it now hits. */
    fun removeInvalidPointers(pointerId: Long, hits: ObjectList<HitNode>) {
        if (pointerId in pointerIds && this !in hits) pointerIds.remove(pointerId)
        children.forEach { it.removeInvalidPointers(pointerId, hits) }
    }
}
