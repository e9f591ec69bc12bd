package bringintoview

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import relocation.BringIntoViewRequester

class BringIntoViewLaunchCoroutine(
    val parent: BringIntoViewParent,
    val context: LayoutCoordinates?, val block: () -> Rect?,
    val requester: BringIntoViewRequester,
) : suspend (CoroutineScope) -> Job {
    // Scrolls the own content and forwards the request to the ancestors at the same time.
    override suspend fun invoke(scope: CoroutineScope): Job {
        // This job is not returned, so cancelling the returned job stops only the forwarding to
        // the ancestors.
        scope.launch(block = ScrollIntoViewCoroutine(parent, context, block))
        return scope.launch(block = RequestBringIntoViewCoroutine(parent, requester))
    }

}
