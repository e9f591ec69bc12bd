// Stand-in for the video player SDK's web UI bridge helpers: the ad tracker's interface and whether the UI's controls show during an ad.
package com.bitmovin.player.ui.web.bridge

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.base.internal.Disposable

internal interface AdTracker : Disposable {
    fun currentAd(): Ad?
}

/** A linear ad fills the view and brings its own controls, so the UI's controls show only without one. */
internal fun shouldShowControls(ad: Ad?): Boolean = ad?.isLinear != true
