// Stand-in for the video player SDK's internal VR orientation handler: moves the viewing direction on each frame for the current source.
package com.bitmovin.player.core.orientation

import com.bitmovin.player.core.error.SourceProvider

internal interface OrientationHandler {
    fun setSourceProvider(sourceProvider: SourceProvider?)
    fun update(deltaTime: Double)
}
