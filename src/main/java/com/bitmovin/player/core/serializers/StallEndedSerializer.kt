package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

/**
 * Custom serializer for [PlayerEvent.StallEnded].
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = PlayerEvent.StallEnded::class)
internal object StallEndedSerializer : KSerializer<PlayerEvent.StallEnded>
