// Stand-in for the video player SDK's StyleConfig and ScalingMode: which UI files to use and how video fits the view; plain values.
package com.bitmovin.player.api.ui

enum class ScalingMode { Fit, Stretch, Zoom }

class StyleConfig(
    val isUiEnabled: Boolean = true,
    val playerUiCss: String = "",
    val supplementalPlayerUiCss: String? = null,
    val playerUiJs: String = "",
    val isHideFirstFrame: Boolean = false,
    val scalingMode: ScalingMode = ScalingMode.Fit,
)
