// Stand-in for the video player SDK's VR API and renderer: whether 360° content is shown in stereo, and the renderer that calls back on each frame with the time since the last.
package com.bitmovin.player.api.vr

import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.vr.orientation.Vector3
import com.bitmovin.player.api.vr.orientation.ViewingDirection

interface VrApi {
    var isStereo: Boolean
    var viewingDirection: ViewingDirection?
    var viewingDirectionChangeThreshold: Double
    var viewingDirectionChangeEventInterval: Double
    var isGyroscopeEnabled: Boolean

    fun moveViewingDirection(direction: Vector3)
}

interface VrRenderer {
    fun interface UpdateCallback {
        /** [deltaTime]: seconds since the previous frame. */
        fun update(deltaTime: Double)
    }

    fun addUpdateCallback(callback: UpdateCallback)
    fun removeUpdateCallback(callback: UpdateCallback)

    /** The config of the source to render; null when none is loaded. */
    fun setSourceConfig(config: SourceConfig?)
}
