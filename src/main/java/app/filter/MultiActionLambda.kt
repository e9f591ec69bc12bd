/*
 * Builds a ZensusTracker from the oewa section of the loaded config and passes it to the caller's
 * callback.
 */
package app.filter

import android.content.Context
import app.content.VersionInfo
import app.dispatch.ZensusTracker
import app.queue.CategoryTracker
import at.orf.kids.core.config.KidsAppConfig

/**
 * Makes the page-view tracker from the loaded config and hands it to the callback. One switch,
 * oewa.enabled, turns both measurements on; forceCustomConsentUsage is the pseudonym flag.
 */
class MultiActionLambda(
    private val config: KidsAppConfig,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") versionInfo: VersionInfo,
) : ((CategoryTracker) -> Unit) -> Unit {
    /**
     * Each call builds a new tracker and runs the callback once before returning, so two calls
     * hand over two separate trackers.
     */
    override fun invoke(callback: (CategoryTracker) -> Unit) {
        // Every tracker setting comes from this one section of the config; changes elsewhere in
        // the config do not reach the tracker.
        val oewa = config.oewa
        callback(
            ZensusTracker(
                context,
                oewa.baseContentPath,
                oewa.offerId,
                oewa.forceCustomConsentUsage,
                oewa.iombSessionBaseUrl,
                oewa.enabled,
                oewa.enabled,
            )
        )
    }
}
