package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.AdTag
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

/**
 * Custom serializer for [AdTag].
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = AdTag::class)
internal object AdTagSerializer : KSerializer<AdTag>
