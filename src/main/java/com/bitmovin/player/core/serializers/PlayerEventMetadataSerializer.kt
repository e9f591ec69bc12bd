@file:UseContextualSerialization(Metadata::class)

package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.metadata.Metadata
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseContextualSerialization

/**
 * Custom serializer for [PlayerEvent.Metadata].
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = PlayerEvent.Metadata::class)
internal object PlayerEventMetadataSerializer : KSerializer<PlayerEvent.Metadata>
