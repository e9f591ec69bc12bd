/*
 * Collects the activity's event channel, wrapped in a retrying flow, into an ImageRotation holding
 * the top inset, suspending until the flow ends or is cancelled.
 */
package app.startup

import app.util.AppUtils
import at.orf.kids.MainActivity

class TopInsetCollector(
    private val activity: MainActivity,
    private val topInset: Float,
) {
    suspend fun collectTopInset() {
        val channelFlow = AppUtils.createRetryingFlow(activity.eventChannel)
        channelFlow.collect(
            ImageRotation(activity, topInset)
        )
    }
}
