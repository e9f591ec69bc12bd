/*
 * Turns each ad-clicked event into an AdClickedAction applied through the tracker holder, logging
 * any exception instead of rethrowing it.
 */
package bitmovin.adapter

import app.util.AppUtils
import com.bitmovin.player.api.event.PlayerEvent

class AdClickedListener(private val adSdk: BitmovinSdkAdAdapter) : (PlayerEvent.AdClicked) -> Unit {
    override fun invoke(e: PlayerEvent.AdClicked) {
        try {
            adSdk.trackerHolder.update(AdClickedAction(e))
        } catch (e2: Exception) {
            AppUtils.logErrorWithException("BitmovinSdkAdAdapter", e2, "On Ad Clicked")
        }
    }
}
