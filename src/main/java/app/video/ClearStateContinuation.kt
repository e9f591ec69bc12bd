/*
 * Passes null to the refresh trigger's j, then Unit to the event channel's f, in that order.
 */
package app.video

import eb.f
import gb.j

class ClearStateContinuation(
    private val viewModel: VideoViewModel
) {
    suspend operator fun invoke() {
        viewModel.refreshTrigger.j(null)
        viewModel.eventChannel.f(Unit)
    }
}
