/*
 * Adapts TrackGroupFilter to TrackSupportUtils.isSupported, passing the held ConfigService along
 * with each group, format index and track index.
 */
package com.bitmovin.player.core.quality

import androidx.media3.common.TrackGroup
import com.bitmovin.player.core.error.ConfigService

internal class TrackSupportChecker(
    private val configService: ConfigService
) : TrackGroupFilter {

    override fun isSupported(trackGroup: TrackGroup, formatIndex: Int, trackIndex: Int): Boolean {
        return TrackSupportUtils.isSupported(configService, trackGroup, formatIndex, trackIndex)
    }
}
