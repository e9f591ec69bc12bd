/*
 * Maps SourceConfig to and from SourceConfigData, whose generated serializer provides both the
 * descriptor and the wire format. Encoding copies fields across, with the source options placed
 * under playbackOptions. Decoding reads SourceConfigData, has SourceMapper derive the URL and
 * type, and rebuilds a SourceConfig from the remaining fields. The labeling config is not carried
 * in either direction.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.media.LabelingConfig
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceOptions
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object SourceConfigSerializer : KSerializer<SourceConfig> {
    override val descriptor: SerialDescriptor = SourceConfigData.serializer().descriptor

    override fun serialize(encoder: Encoder, value: SourceConfig) {
        val sourceConfigData = SourceConfigData(
            url = value.url,
            type = value.type,
            title = value.title,
            description = value.description,
            posterSource = value.posterSource,
            isPosterPersistent = value.isPosterPersistent,
            playbackOptions = value.options,
            subtitleTracks = value.subtitleTracks,
            thumbnailTrack = value.thumbnailTrack,
            drmConfig = value.drmConfig,
            vrConfig = value.vrConfig,
            videoCodecPriority = value.videoCodecPriority,
            audioCodecPriority = value.audioCodecPriority,
            metadata = value.metadata,
        )
        encoder.encodeSerializableValue(SourceConfigData.serializer(), sourceConfigData)
    }

    override fun deserialize(decoder: Decoder): SourceConfig {
        val sourceConfigData = decoder.decodeSerializableValue(SourceConfigData.serializer())
        // The URL and type come from SourceMapper.sourceUrlAndType applied to the whole decoded
        // data, not straight from its url and type fields.
        val (url, type) = SourceMapper.sourceUrlAndType(sourceConfigData)
        // labelingConfig is always a new default LabelingConfig, since encoding writes none.
        // isPosterPersistent is read from playbackOptions and becomes false when absent. Only
        // autoplay and start offset are restored into SourceOptions.
        return SourceConfig(
            url = url,
            type = type,
            title = sourceConfigData.title,
            description = sourceConfigData.description,
            posterSource = sourceConfigData.posterSource,
            isPosterPersistent = sourceConfigData.playbackOptions.isPosterPersistent ?: false,
            subtitleTracks = sourceConfigData.subtitleTracks,
            thumbnailTrack = sourceConfigData.thumbnailTrack,
            drmConfig = sourceConfigData.drmConfig,
            labelingConfig = LabelingConfig(),
            vrConfig = sourceConfigData.vrConfig,
            videoCodecPriority = sourceConfigData.videoCodecPriority,
            audioCodecPriority = sourceConfigData.audioCodecPriority,
            options = SourceOptions(
                isAutoplayEnabled = sourceConfigData.playbackOptions.isAutoplay,
                startOffset = sourceConfigData.playbackOptions.startOffset,
            ),
            metadata = sourceConfigData.metadata,
        )
    }
}
