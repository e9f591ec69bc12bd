/*
 * Queues a scroll request for the parent's content and suspends until that request's continuation
 * is resumed or cancelled. Requests are placed in the queue according to how their current bounds
 * nest. The scroll animation is launched if it is not already running.
 */
package bringintoview

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import scroll.ScrollRequest
import kotlin.coroutines.resume

class ScrollIntoViewCoroutine(
    val parent: BringIntoViewParent,
    val context: LayoutCoordinates?,
    val block: () -> Rect?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val contentInView = parent.contentInView
        // The provider itself goes into the request, and it is called again inside the suspension
        // rather than reusing rect, so a null result there resumes the caller at once without
        // queueing.
        val localRect = LocalRectProvider(parent, context, block)
        val rect = localRect()
        // Nothing to scroll when the bounds are unknown or already fully visible.
        if (rect != null && !contentInView.isMaxVisible(rect, contentInView.viewportSize)) {
            suspendCancellableCoroutine<Unit> { continuation ->
                val request = ScrollRequest(localRect, continuation)
                val queue = contentInView.bringIntoViewRequests
                val requestBounds = localRect()
                if (requestBounds == null) {
                    continuation.resume(Unit)
                } else {
                    // Removing the request when the caller is cancelled keeps a cancelled request
                    // from staying in the queue.
                    continuation.invokeOnCancellation { queue.requests.remove(request) }
                    val requests = queue.requests
                    run enqueue@{
                        // Walks from the end of the queue and skips entries with unknown bounds.
                        // For example, new bounds (10,10,20,20) inside an existing (0,0,50,50)
                        // intersect to exactly (10,10,20,20), so the new request is inserted
                        // directly after that entry.
                        for (i in requests.indices.reversed()) {
                            val existingBounds = requests[i].currentBounds() ?: continue
                            val intersection = requestBounds.intersect(existingBounds)
                            if (intersection == requestBounds) {
                                // The new request lies inside an existing one: queue it right after that one.
                                requests.add(i + 1, request)
                                return@enqueue
                            }
                            if (intersection != existingBounds) {
                                val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                for (j in requests.size - 1..i) {
                                    requests[i].continuation.cancel(cause)
                                }
                            }
                        }
                        // Reached only when no existing request fully contains the new bounds, so
                        // the new request goes to the front of the queue.
                        requests.add(0, request)
                    }
                    if (!contentInView.isAnimationRunning) {
                        contentInView.launchAnimation()
                    }
                }
            }
        }
    }

}
