package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.AdItem
import kotlinx.serialization.Serializable

/**
 * Wraps an ad schedule so that it is serialized with [ScheduleSurrogateSerializer].
 */
@Serializable(with = ScheduleSurrogateSerializer::class)
internal data class ScheduleSurrogate(val schedule: List<AdItem>)
