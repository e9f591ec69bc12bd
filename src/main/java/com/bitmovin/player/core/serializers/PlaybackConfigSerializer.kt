/*
 * Maps PlaybackConfig to a structure of eleven optional elements, and both directions share the
 * private default constants at the bottom. deserialize starts every local at its default and
 * overwrites only the elements that are present. Absent codec lists fall back to the default
 * lists. serialize leaves out any element equal to its default unless the format asks for defaults
 * to be encoded, and deserialize restores those same defaults, so a round trip keeps the values.
 * The eighth constructor argument is always passed as null, since no element carries it.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.PlaybackConfig
import com.bitmovin.player.api.SeekMode
import com.bitmovin.player.api.media.MediaFilter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.serializer

internal object PlaybackConfigSerializer : KSerializer<PlaybackConfig> {

    /**
     * Both methods refer to these elements by literal index from 0 to 10. Reordering or inserting
     * an element therefore means renumbering every branch in deserialize and serialize. Marking
     * all elements optional lets decoders accept input that omits any of them.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.bitmovin.player.api.PlaybackConfig") {
        element<Boolean>("autoplay", isOptional = true)
        element<Boolean>("muted", isOptional = true)
        element<Boolean>("timeShift", isOptional = true)
        element<List<String>>("videoCodecPriority", isOptional = true)
        element<List<String>>("audioCodecPriority", isOptional = true)
        element<Boolean>("tunneledPlaybackEnabled", isOptional = true)
        element<SeekMode>("seekMode", isOptional = true)
        element<MediaFilter>("audioFilter", isOptional = true)
        element<MediaFilter>("videoFilter", isOptional = true)
        element<Boolean>("handleAudioFocus", isOptional = true)
        element<Boolean>("handleAudioBecomingNoisy", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): PlaybackConfig {
        return decoder.decodeStructure(descriptor) {
            var autoplayEnabled = VALUE_AUTOPLAY_ENABLED
            var isMuted = VALUE_MUTED
            var timeShiftEnabled = VALUE_TIME_SHIFT_ENABLED
            // The codec lists start as null instead of their defaults, so absence can be detected
            // after the loop. The null is also what decodeSerializableElement receives as the
            // previous value on the first read.
            var videoCodecPriority: List<String>? = null
            var audioCodecPriority: List<String>? = null
            var tunneledPlaybackEnabled = VALUE_TUNNELED_PLAYBACK_ENABLED
            var seekMode = VALUE_SEEK_MODE
            var audioFilter = VALUE_AUDIO_FILTER
            var videoFilter = VALUE_VIDEO_FILTER
            var handleAudioFocus = VALUE_HANDLE_AUDIO_FOCUS
            var handleAudioBecomingNoisy = VALUE_HANDLE_AUDIO_BECOMING_NOISY

            var isAllDecoded = false
            while (!isAllDecoded) {
                // Elements may arrive in any order. A repeated key simply overwrites the earlier
                // value in the local.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> isAllDecoded = true
                    0 -> autoplayEnabled = decodeBooleanElement(descriptor, index)
                    1 -> isMuted = decodeBooleanElement(descriptor, index)
                    2 -> timeShiftEnabled = decodeBooleanElement(descriptor, index)
                    3 -> videoCodecPriority = decodeSerializableElement(descriptor, index, ListSerializer(String.serializer()), videoCodecPriority)
                    4 -> audioCodecPriority = decodeSerializableElement(descriptor, index, ListSerializer(String.serializer()), audioCodecPriority)
                    5 -> tunneledPlaybackEnabled = decodeBooleanElement(descriptor, index)
                    6 -> seekMode = decodeSerializableElement(descriptor, index, serializer<SeekMode>(), seekMode)
                    7 -> audioFilter = decodeSerializableElement(descriptor, index, serializer<MediaFilter>(), audioFilter)
                    8 -> videoFilter = decodeSerializableElement(descriptor, index, serializer<MediaFilter>(), videoFilter)
                    9 -> handleAudioFocus = decodeBooleanElement(descriptor, index)
                    10 -> handleAudioBecomingNoisy = decodeBooleanElement(descriptor, index)
                    else -> throw UnknownFieldException(index)
                }
            }

            // The arguments are positional, so their order must match the PlaybackConfig
            // constructor exactly. The codec lists are resolved to their defaults here when they
            // were absent from the input.
            PlaybackConfig(
                autoplayEnabled,
                isMuted,
                timeShiftEnabled,
                videoCodecPriority ?: VALUE_VIDEO_CODEC_PRIORITY,
                audioCodecPriority ?: VALUE_AUDIO_CODEC_PRIORITY,
                tunneledPlaybackEnabled,
                seekMode,
                // not part of the serialized form
                null,
                audioFilter,
                videoFilter,
                handleAudioFocus,
                handleAudioBecomingNoisy,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: PlaybackConfig) {
        encoder.encodeStructure(descriptor) {
            // shouldEncodeElementDefault reports whether the format wants defaults written.
            // Without that, autoplay true is written, while autoplay false is left out and comes
            // back as false through VALUE_AUTOPLAY_ENABLED on decode.
            if (shouldEncodeElementDefault(descriptor, 0) || value.isAutoplayEnabled != VALUE_AUTOPLAY_ENABLED) {
                encodeBooleanElement(descriptor, 0, value.isAutoplayEnabled)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.isMuted != VALUE_MUTED) {
                encodeBooleanElement(descriptor, 1, value.isMuted)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.isTimeShiftEnabled != VALUE_TIME_SHIFT_ENABLED) {
                encodeBooleanElement(descriptor, 2, value.isTimeShiftEnabled)
            }
            // The list comparison uses structural equality. A separate list with the same five
            // entries in the same order counts as default and is omitted, while a reordered list
            // is written.
            if (shouldEncodeElementDefault(descriptor, 3) || value.videoCodecPriority != VALUE_VIDEO_CODEC_PRIORITY) {
                encodeSerializableElement(descriptor,3, ListSerializer(String.serializer()), value.videoCodecPriority)
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.audioCodecPriority != VALUE_AUDIO_CODEC_PRIORITY) {
                encodeSerializableElement(descriptor,4, ListSerializer(String.serializer()), value.audioCodecPriority)
            }
            if (shouldEncodeElementDefault(descriptor, 5) || value.isTunneledPlaybackEnabled != VALUE_TUNNELED_PLAYBACK_ENABLED) {
                encodeBooleanElement(descriptor, 5, value.isTunneledPlaybackEnabled)
            }
            // Object values are compared with equals, so a seekMode equal to SeekMode.Exact is
            // omitted just like the Boolean defaults.
            if (shouldEncodeElementDefault(descriptor, 6) || value.seekMode != VALUE_SEEK_MODE) {
                encodeSerializableElement(descriptor, 6, serializer<SeekMode>(), value.seekMode)
            }
            if (shouldEncodeElementDefault(descriptor, 7) || value.audioFilter != VALUE_AUDIO_FILTER) {
                encodeSerializableElement(descriptor, 7, serializer<MediaFilter>(), value.audioFilter)
            }
            if (shouldEncodeElementDefault(descriptor, 8) || value.videoFilter != VALUE_VIDEO_FILTER) {
                encodeSerializableElement(descriptor, 8, serializer<MediaFilter>(), value.videoFilter)
            }
            if (shouldEncodeElementDefault(descriptor, 9) || value.handleAudioFocus != VALUE_HANDLE_AUDIO_FOCUS) {
                encodeBooleanElement(descriptor, 9, value.handleAudioFocus)
            }
            if (shouldEncodeElementDefault(descriptor, 10) || value.handleAudioBecomingNoisy != VALUE_HANDLE_AUDIO_BECOMING_NOISY) {
                encodeBooleanElement(descriptor, 10, value.handleAudioBecomingNoisy)
            }
        }
    }

    /**
     * Each constant serves twice: it decides what serialize omits and what deserialize assumes for
     * a missing element. Changing one means data that left that element out will be read with the
     * new value.
     */
    private const val VALUE_AUTOPLAY_ENABLED = false
    private const val VALUE_MUTED = false
    private const val VALUE_TIME_SHIFT_ENABLED = true
    private const val VALUE_TUNNELED_PLAYBACK_ENABLED = false
    private const val VALUE_HANDLE_AUDIO_FOCUS = false
    private const val VALUE_HANDLE_AUDIO_BECOMING_NOISY = false
    /**
     * These defaults are object values, not primitives or strings, so they cannot be const. They
     * are compared against the config's values with equals.
     */
    private val VALUE_SEEK_MODE = SeekMode.Exact
    private val VALUE_AUDIO_FILTER = MediaFilter.Loose
    private val VALUE_VIDEO_FILTER = MediaFilter.Loose
    /**
     * Order is significant here, because the equality check in serialize is order-sensitive.
     */
    private val VALUE_VIDEO_CODEC_PRIORITY = listOf("av1", "hevc", "hvc", "vp9", "avc")
    private val VALUE_AUDIO_CODEC_PRIORITY = listOf("ec-3", "mp4a.a6", "ac-3", "mp4a.a5", "mp4a.40")
}
