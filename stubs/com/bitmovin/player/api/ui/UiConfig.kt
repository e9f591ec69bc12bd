// Stand-in for the video player SDK's PlayerViewConfig and UiConfig: which player UI the view would show; only kept.
package com.bitmovin.player.api.ui

sealed class UiConfig {
    class WebUi(
        val webUiCss: String? = null,
        val webUiJs: String? = null,
        val metadata: String? = null,
        val playbackSpeedSelectionEnabled: Boolean = true,
        val forceSubtitlesIntoViewContainer: Boolean = false,
        val variant: Variant = Variant(""),
        /** JSON handed to the web UI as it is; null for none. */
        val customOptions: String? = null,
    ) : UiConfig()

    /** The web UI's layout: the name of the function that builds its UI manager; empty for the UI's own default. */
    class Variant(val uiManagerFactoryFunction: String)

    object Disabled : UiConfig()
}

class PlayerViewConfig(val uiConfig: UiConfig = UiConfig.WebUi())
