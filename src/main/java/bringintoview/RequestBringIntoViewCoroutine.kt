/*
 * Asks the nearest bring-into-view responder above the parent node to bring the requester's
 * content into view. When no ancestor answers to the traverse key, it falls back to a default
 * responder built on the parent. Nothing happens unless both the parent and its node are attached.
 */
package bringintoview

import androidx.compose.ui.node.findNearestAncestor
import androidx.compose.ui.node.requireLayoutCoordinates
import kotlinx.coroutines.CoroutineScope
import relocation.BringIntoViewRequester

class RequestBringIntoViewCoroutine(
    val parent: BringIntoViewParent,
    val requester: BringIntoViewRequester,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (parent.isAttached) {
            // Nearest responder among the ancestors, or the default one, while the node is attached.
            val responder = if (!parent.node.isAttached) {
                null
            } else {
                parent.findNearestAncestor(BringIntoViewParent.TraverseKey) as BringIntoViewResponder?
                    ?: DefaultBringIntoViewResponder(parent)
            }
            if (responder != null) {
                // The parent's layout coordinates are read only after both attach checks have
                // passed.
                responder.bringChildIntoView(parent.requireLayoutCoordinates(), requester)
            }
        }
    }
}
