// Stand-in for the video player SDK's WebVTT cue settings: a cue's position (a number or auto) and its properties; plain values.
package com.bitmovin.player.media.subtitle.vtt

import kotlinx.serialization.Serializable

@Serializable
sealed class VttPosition {
    @Serializable
    class PositionValue(val number: Int) : VttPosition()

    @Serializable
    object Auto : VttPosition()
}

class VttProperties(val position: VttPosition = VttPosition.Auto)
