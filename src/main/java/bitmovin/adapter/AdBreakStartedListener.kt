/*
 * Reacts to an ad-break-started event by applying an AdBreakStartedAction through the tracker
 * holder. Exceptions are logged, not rethrown.
 */
package bitmovin.adapter

import app.util.AppUtils
import com.bitmovin.player.api.event.PlayerEvent

class AdBreakStartedListener(private val adSdk: BitmovinSdkAdAdapter) : (PlayerEvent.AdBreakStarted) -> Unit {
    override fun invoke(e: PlayerEvent.AdBreakStarted) {
        try {
            val adBreak = e.adBreak
            // An event that carries no ad break is skipped, so the tracker keeps its previous
            // state.
            if (adBreak != null) {
                adSdk.trackerHolder.update(AdBreakStartedAction(adSdk, adBreak))
            }
        } catch (e2: Exception) {
            AppUtils.logErrorWithException("BitmovinSdkAdAdapter", e2, "On Ad Break Started")
        }
    }
}
