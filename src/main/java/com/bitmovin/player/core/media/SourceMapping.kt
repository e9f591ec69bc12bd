package com.bitmovin.player.core.media

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.core.error.InternalSource

/**
 * The source id is set on the config as j before a() builds the item.
 */
internal fun InternalSource.toMediaItem(tags: List<String>?, playerConfig: PlayerConfig): e2.G_2 {
    return toPlayerSourceConfig(config, tags, playerConfig).also { it.j = id }.a()
}
