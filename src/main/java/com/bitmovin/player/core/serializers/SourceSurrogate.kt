/*
 * Serializable pairing of a source id with its SourceConfig, whose serializer is taken from the
 * format's contextual serializers module.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.source.SourceConfig
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.SourceSurrogate")
internal data class SourceSurrogate(val id: String, @Contextual val config: SourceConfig)
