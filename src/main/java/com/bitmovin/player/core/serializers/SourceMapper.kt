/*
 * Turns a SourceConfigSurrogate into a SourceConfig by taking the first non-null URL in the order
 * dash, hls, smooth, progressive and setting the matching SourceType.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.api.source.SourceConfig

object SourceMapper {
    fun toSourceConfig(surrogate: SourceConfigSurrogate): SourceConfig {
        return surrogate.buildSourceConfig()
    }

    private fun SourceConfigSurrogate.buildSourceConfig(): SourceConfig {
        // A surrogate with both hls and progressive set yields an Hls config. One with none of the
        // four set throws a NullPointerException that names the surrogate.
        return when {
            dash != null -> SourceConfig(dash, SourceType.Dash)
            hls != null -> SourceConfig(hls, SourceType.Hls)
            smooth != null -> SourceConfig(smooth, SourceType.Smooth)
            else -> SourceConfig(
                url = progressive ?: throw NullPointerException("No source != null found in $this"),
                type = SourceType.Progressive,
            )
        }
    }
}
