// Stand-in for the video player SDK's Player's VR and buffer APIs: they keep what they are given; nothing is downloaded or shown.
package com.bitmovin.player.api

import com.bitmovin.player.api.buffer.BufferApi
import com.bitmovin.player.api.buffer.BufferLevel
import com.bitmovin.player.api.buffer.BufferType
import com.bitmovin.player.api.media.MediaType
import com.bitmovin.player.api.vr.VrApi
import com.bitmovin.player.api.vr.orientation.Vector3
import com.bitmovin.player.api.vr.orientation.ViewingDirection

internal class PlayerVrApi : VrApi {
    override var isStereo = false
    override var viewingDirection: ViewingDirection? = null
    override var viewingDirectionChangeThreshold = 0.0
    override var viewingDirectionChangeEventInterval = 0.0
    override var isGyroscopeEnabled = false

    /** Turns the view by [direction]: x about the pitch axis, y about the yaw axis, z about the roll axis. */
    override fun moveViewingDirection(direction: Vector3) {
        val current = viewingDirection ?: ViewingDirection(0.0, 0.0, 0.0)
        viewingDirection = ViewingDirection(
            pitch = current.pitch + direction.x,
            roll = current.roll + direction.z,
            yaw = current.yaw + direction.y,
        )
    }
}

/** Nothing is downloaded, so every buffer is empty; the target levels are kept. */
internal class PlayerBufferApi : BufferApi {
    private val targetLevels = mutableMapOf<BufferType, Double>()

    override fun getLevel(type: BufferType, media: MediaType): BufferLevel =
        BufferLevel(0.0, targetLevels[type] ?: 0.0, media, type)

    override fun setTargetLevel(type: BufferType, value: Double) {
        targetLevels[type] = value
    }
}
