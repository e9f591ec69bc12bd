// Stand-in for the video player SDK's VR configs: what kind of 360° content a source is and where one may look; plain values.
package com.bitmovin.player.api.vr

import kotlinx.serialization.Serializable

@Serializable
enum class VrContentType { None, Single, TopAndBottom, SideBySide }

class VrViewingWindowConfig(
    val maxPitch: Double = 90.0,
    val maxYaw: Double = 360.0,
    val minPitch: Double = -90.0,
    val minYaw: Double = 0.0,
)

class VrConfig(
    val vrContentType: VrContentType = VrContentType.None,
    val isStereo: Boolean = false,
    val startPosition: Double = 0.0,
    val viewingDirectionChangeEventInterval: Double = 0.25,
    val viewingDirectionChangeThreshold: Double = 5.0,
    val viewingWindow: VrViewingWindowConfig = VrViewingWindowConfig(),
)
