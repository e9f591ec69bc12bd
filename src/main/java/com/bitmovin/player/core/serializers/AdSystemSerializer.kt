package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.vast.AdSystem
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

/**
 * Custom serializer for [AdSystem].
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = AdSystem::class)
internal object AdSystemSerializer : KSerializer<AdSystem>
