// Stand-in for Compose foundation's queued bring-into-view request under a made-up name: its bounds and the caller waiting for it.
package scroll

import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.CancellableContinuation

class ScrollRequest(private val bounds: () -> Rect?, @JvmField val continuation: CancellableContinuation<Unit>) {
    fun currentBounds(): Rect? = bounds()
}
