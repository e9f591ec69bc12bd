// Stand-in for the video player SDK's internal DRM session manager provider: the media3 DrmSessionManager for a source.
package com.bitmovin.player.core.drm

import androidx.media3.exoplayer.drm.DrmSessionManager
import com.bitmovin.player.core.error.InternalSource

internal interface DrmSessionManagerProvider {
    fun getDrmSessionManager(source: InternalSource): DrmSessionManager
}
