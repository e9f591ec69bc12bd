// Stand-in for the video player SDK's internal provider of the playback time and seekable range.
package com.bitmovin.player.core.live

import com.bitmovin.player.base.internal.Disposable

internal interface TimeProvider : Disposable {
    val currentTime: Double
    val seekableStart: Double
    val seekableEnd: Double
}
