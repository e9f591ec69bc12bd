// Stand-in for the video player SDK's ImaUiElement: the IMA ad UI parts the app may ask for.
package com.bitmovin.player.api.advertising.ima

enum class ImaUiElement { AdAttribution, Countdown }
