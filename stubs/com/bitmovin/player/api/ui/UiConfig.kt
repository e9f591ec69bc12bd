// Stand-in for the video player SDK's PlayerViewConfig and UiConfig: which player UI the view would show; only kept.
package com.bitmovin.player.api.ui

sealed class UiConfig {
    class WebUi(
        val webUiCss: String? = null,
        val webUiJs: String? = null,
        val metadata: String? = null,
    ) : UiConfig()

    object Disabled : UiConfig()
}

class PlayerViewConfig(val uiConfig: UiConfig = UiConfig.WebUi())
