// Stand-in for the video player SDK's AnalyticsPlayerConfig: whether and how playback is measured; only kept.
package com.bitmovin.player.api.analytics

import app.analytics.AnalyticsLicense
import app.analytics.AnalyticsSettings

sealed class AnalyticsPlayerConfig {
    class Enabled(
        val analyticsConfig: AnalyticsLicense,
        val defaultMetadata: AnalyticsSettings = AnalyticsSettings(),
    ) : AnalyticsPlayerConfig()

    object Disabled : AnalyticsPlayerConfig()
}
