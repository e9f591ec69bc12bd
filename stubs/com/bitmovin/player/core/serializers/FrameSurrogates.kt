// Stand-in for the video player SDK's JSON surrogates of ID3 frames, event messages and audio tracks, which the tree lacks: the fields each serializer writes.
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.media.MediaTrackRole
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.ApicFrameSurrogate")
internal class ApicFrameSurrogate(
    val mimeType: String,
    val description: String?,
    val pictureType: Int,
    val pictureData: ByteArray,
    val id: String,
    val type: String,
)

@Serializable
@SerialName("com.bitmovin.player.json.serializers.CommentFrameSurrogate")
internal class CommentFrameSurrogate(
    val language: String,
    val description: String,
    val text: String,
    val id: String,
    val type: String,
)

@Serializable
@SerialName("com.bitmovin.player.json.serializers.GeobFrameSurrogate")
internal class GeobFrameSurrogate(
    val mimeType: String,
    val filename: String,
    val description: String,
    val data: ByteArray,
    val id: String,
    val type: String,
)

@Serializable
@SerialName("com.bitmovin.player.json.serializers.EventMessageSurrogate")
internal class EventMessageSurrogate(
    val schemeIdUri: String,
    val value: String,
    val durationMs: Long?,
    val id: Long,
    val messageData: ByteArray,
    val type: String,
)

@Serializable
@SerialName("com.bitmovin.player.json.serializers.AudioTrackSurrogate")
internal class AudioTrackSurrogate(
    val url: String?,
    val label: String?,
    val id: String,
    val isDefault: Boolean,
    val language: String?,
    val roles: List<@Contextual MediaTrackRole>,
)
