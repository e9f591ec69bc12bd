/*
 * Serializable holder whose single optional stylesheet URL becomes null when it is absent during
 * decoding.
 */
package com.bitmovin.player.core.serializers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.RemoteControlConfigSurrogate")
internal data class RemoteControlConfigSurrogate(
    val receiverStylesheetUrl: String? = null,
)
