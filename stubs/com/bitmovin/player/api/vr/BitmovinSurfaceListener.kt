// Stand-in for the player SDK's surface listener: told when the rendering surface changes.
package com.bitmovin.player.api.vr

import android.view.Surface

interface BitmovinSurfaceListener {
    fun onSurfaceChanged(surface: Surface?)
}
