// Stand-in for Compose foundation's bring-into-view nodes (the scrollable parent, its content-in-view state, responders and local bounds); the stand-in scrolls nothing, so queued requests end as soon as they are run.
package bringintoview

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.node.TraversableNode
import kotlin.coroutines.resume
import relocation.BringIntoViewRequester
import scroll.ScrollRequest

/** Answers a child's request to be brought into view. */
interface BringIntoViewResponder {
    suspend fun bringChildIntoView(childCoordinates: LayoutCoordinates, requester: BringIntoViewRequester)
}

/** The responder at the top of the tree: the host view has nothing to scroll, so the request ends at once. */
class DefaultBringIntoViewResponder(val parent: BringIntoViewParent) : BringIntoViewResponder {
    override suspend fun bringChildIntoView(childCoordinates: LayoutCoordinates, requester: BringIntoViewRequester) {}
}

/** The bring-into-view node of a scrollable container. */
open class BringIntoViewParent(@JvmField val contentInView: ContentInView) :
    Modifier.Node(), TraversableNode, LayoutAwareModifierNode {
    override var coordinates: LayoutCoordinates? = null

    val node: Modifier.Node get() = this

    override val traverseKey: Any get() = TraverseKey

    companion object {
        val TraverseKey = "androidx.compose.foundation.relocation.BringIntoViewResponderNode"
    }
}

/** The requests waiting to be scrolled to. */
class BringIntoViewRequestQueue {
    val requests = ArrayList<ScrollRequest>()
}

/** What the container shows: its viewport (packed int size) and the scroll requests queued. */
class ContentInView(@JvmField var viewportSize: Long) {
    val bringIntoViewRequests = BringIntoViewRequestQueue()
    var isAnimationRunning = false

    /** Whether rect lies wholly inside the viewport. */
    fun isMaxVisible(rect: Rect, viewportSize: Long): Boolean =
        rect.left >= 0f && rect.top >= 0f &&
            rect.right <= (viewportSize shr 32).toInt() && rect.bottom <= viewportSize.toInt()

    /** Nothing scrolls here, so every queued request is done at once. */
    fun launchAnimation() {
        val done = bringIntoViewRequests.requests.toList()
        bringIntoViewRequests.requests.clear()
        done.forEach { it.continuation.resume(Unit) }
    }
}

/** The bounds from block in the parent's space; nothing is laid out, so they are taken as they are. */
class LocalRectProvider(
    val parent: BringIntoViewParent,
    val context: LayoutCoordinates?,
    val block: () -> Rect?,
) : () -> Rect? {
    override fun invoke(): Rect? = if (context == null) null else block()
}
