// Stand-in for the video player SDK's internal VR parts: the holder of the current renderer (it tells its listener of each change, old and new) and the VR controller.
package com.bitmovin.player.core.vr

import com.bitmovin.player.api.vr.VrRenderer
import com.bitmovin.player.base.internal.Disposable

internal interface VrRendererHolder {
    val renderer: VrRenderer?
    fun setRendererChangeListener(listener: ((previous: VrRenderer?, new: VrRenderer?) -> Unit)?)
}

internal interface VrController : Disposable
