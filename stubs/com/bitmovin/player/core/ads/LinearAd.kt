// Stand-in for the video player SDK's linear ad: an ad with a duration, the time after which it can be skipped and its UI settings; plain values.
package com.bitmovin.player.core.ads

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.advertising.LinearAdUiConfig

interface LinearAd : Ad {
    val duration: Double
    val skippableAfter: Double?
    val uiConfig: LinearAdUiConfig?
}
