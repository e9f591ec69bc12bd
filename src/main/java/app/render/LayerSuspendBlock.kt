/*
 * Suspends until the source finishes, then, even on failure or cancellation, removes the bounds
 * from the owner's pressed set and requests a redraw.
 */
package app.render

import interaction.LayerBounds
import uinode.NodeUpdates

class LayerSuspendBlock(
    private val source: SuspendSource,
    private val owner: LayerHost,
    private val bounds: LayerBounds,
) {
    suspend fun run() {
        try {
            source.await()
        } finally {
            owner.pressedBounds.remove(bounds)
            NodeUpdates.invalidateDraw(owner)
        }
    }
}
