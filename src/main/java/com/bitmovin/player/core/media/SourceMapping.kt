/*
 * Builds the player config for this source, stores the source's id in j and calls a() on the
 * result.
 */
package com.bitmovin.player.core.media

import androidx.media3.common.StreamKey
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.core.error.InternalSource
import e2.a
import e2.j

internal fun InternalSource.toMediaItem(tags: List<StreamKey>?, playerConfig: PlayerConfig): e2.G_2 {
    return toPlayerSourceConfig(config, tags, playerConfig).also { it.j = id }.a()
}
