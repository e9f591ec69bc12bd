// Stand-in for the video player SDK's serializable linear ad, the shape its linear ad serializer writes.
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.AdData
import com.bitmovin.player.api.advertising.LinearAdUiConfig
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
internal data class DefaultLinearAd(
    val width: Int,
    val height: Int,
    val isLinear: Boolean,
    val id: String?,
    val mediaFileUrl: String?,
    val clickThroughUrl: String?,
    val data: @Contextual AdData?,
    val duration: Double,
    val skippableAfter: Double?,
    @Serializable(with = LinearAdUiConfigSerializer::class) val uiConfig: LinearAdUiConfig?,
)
