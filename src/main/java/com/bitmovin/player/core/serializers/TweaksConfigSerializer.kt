/*
 * Converts TweaksConfig to and from any kotlinx.serialization format by hand, using the same
 * element layout the serialization plugin would generate. A thirty-element descriptor fixes each
 * property's serial name and index. deserialize collects whichever elements the decoder reports,
 * in any order, into nullable locals, then builds TweaksConfig and fills each absent one with a
 * literal default. serialize skips any property that equals that same literal unless the format
 * asks for defaults, so a skipped element decodes back to an equal value. The indices, the
 * descriptor order and the two copies of each default literal must stay in step with one another.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.DeviceDescription
import com.bitmovin.player.api.ForceReuseVideoCodecReason
import com.bitmovin.player.api.TweaksConfig
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * Opting in is required because the descriptor class, createSimpleEnumSerializer and the
 * ContextualSerializer constructor used below are experimental or internal kotlinx.serialization
 * APIs; the file-level Suppress lets the internal ones be referenced at all.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object TweaksConfigSerializer : KSerializer<TweaksConfig> {
    /**
     * The position of each addElement call is the index that deserialize and serialize use for
     * that property, so reordering or inserting an entry shifts every later index. The count
     * argument of 30 must equal the number of addElement calls. Every element is marked optional
     * with true, which tells formats that a missing key is allowed and will be filled in by
     * deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bitmovin.player.api.TweaksConfig", null, 30).apply {
        addElement("timeChangedInterval", true)
        addElement("bandwidthEstimateWeightLimit", true)
        addElement("languagePropertyNormalization", true)
        addElement("localDynamicDashWindowUpdateInterval", true)
        addElement("useFiletypeExtractorFallbackForHls", true)
        addElement("useDrmSessionForClearPeriods", true)
        addElement("useDrmSessionForClearSources", true)
        addElement("shouldApplyTtmlRegionWorkaround", true)
        // Index 8 is the only element whose item type is resolved through the format's serializers
        // module rather than a fixed serializer.
        addElement("devicesThatRequireSurfaceWorkaround", true)
        addElement("enableImageMediaPlaylistThumbnailParsingForLive", true)
        addElement("enableExoPlayerDebugLogging", true)
        addElement("discardAdsWhileCasting", true)
        addElement("preferSoftwareDecodingForAds", true)
        addElement("preferSoftwareDecoding", true)
        addElement("allowChunklessPreparationForHls", true)
        addElement("allowChunklessPreparationForHlsStreamingAds", true)
        addElement("enableFrameAboutToBeRenderedEvent", true)
        addElement("minForwardBufferLevelForQualityIncrease", true)
        addElement("enableMainContentDecodingDuringAds", true)
        addElement("enableMainContentVideoCodecInitializationFallback", true)
        addElement("enableMainContentAudioCodecInitializationFallback", true)
        addElement("enableAdContentVideoCodecInitializationFallback", true)
        addElement("enableAdContentAudioCodecInitializationFallback", true)
        addElement("assumeEmsgMetadataForHlsChunklessPreparations", true)
        // Index 24 is encoded as a set of enum constants by the serializer held in
        // _ForceReuseVideoCodecReasonListSerializer.
        addElement("forceReuseVideoCodecReasons", true)
        addElement("releasePlayerTimeout", true)
        addElement("detachSurfaceTimeout", true)
        addElement("disableAudioTracksWhileInBackground", true)
        addElement("httpStatusCodesToTryFallback", true)
        // This is index 29, the last one, which is why the descriptor count is 30 and why decoding
        // rejects any index above 29.
        addElement("reuseAdsLoaderAcrossImaAds", true)
    }

    /**
     * DeviceDescription has no fixed serializer here, so ContextualSerializer looks one up in the
     * format's SerializersModule at run time; with a null fallback, encoding or decoding index 8
     * fails unless that module registers a serializer for DeviceDescription. An empty list needs
     * no lookup on encode because serialize skips it when defaults are off.
     */
    private val _DevicesDescriptionListSerializer: KSerializer<List<DeviceDescription>> =
        ListSerializer(ContextualSerializer(DeviceDescription::class, null, emptyArray()))

    /**
     * Although named as a list, this builds a Set serializer, so repeated constants in the input
     * collapse into one entry. Each constant goes through the enum descriptor built from
     * ForceReuseVideoCodecReason.values(); text formats write the constant name, and an unmatched
     * name fails decoding.
     */
    private val _ForceReuseVideoCodecReasonListSerializer: KSerializer<Set<ForceReuseVideoCodecReason>> =
        SetSerializer(createSimpleEnumSerializer("com.bitmovin.player.api.ForceReuseVideoCodecReason", ForceReuseVideoCodecReason.values()))

    /**
     * Rebuilds a TweaksConfig from whichever elements are present, applying defaults for the rest;
     * it is the inverse of serialize, which leaves out exactly the values that match those
     * defaults.
     */
    override fun deserialize(decoder: Decoder): TweaksConfig {
        // decodeStructure opens the structure with this descriptor and closes it after the block
        // returns, so the loop below must read until DECODE_DONE before the result is built.
        return decoder.decodeStructure(descriptor) {
            // A null local means the element was not seen. For the five properties whose default
            // is null (indices 3, 17, 25, 26 and 28), a null local also covers an explicit null in
            // the input, and the two cases cannot be told apart.
            var _timeChangedInterval: Double? = null
            var _bandwidthEstimateWeightLimit: Int? = null
            var _languagePropertyNormalization: Boolean? = null
            var _localDynamicDashWindowUpdateInterval: Double? = null
            var _useFiletypeExtractorFallbackForHls: Boolean? = null
            var _useDrmSessionForClearPeriods: Boolean? = null
            var _useDrmSessionForClearSources: Boolean? = null
            var _shouldApplyTtmlRegionWorkaround: Boolean? = null
            var _devicesThatRequireSurfaceWorkaround: List<DeviceDescription>? = null
            var _enableImageMediaPlaylistThumbnailParsingForLive: Boolean? = null
            var _enableExoPlayerDebugLogging: Boolean? = null
            var _discardAdsWhileCasting: Boolean? = null
            var _preferSoftwareDecodingForAds: Boolean? = null
            var _preferSoftwareDecoding: Boolean? = null
            var _allowChunklessPreparationForHls: Boolean? = null
            var _allowChunklessPreparationForHlsStreamingAds: Boolean? = null
            var _enableFrameAboutToBeRenderedEvent: Boolean? = null
            var _minForwardBufferLevelForQualityIncrease: Double? = null
            var _enableMainContentDecodingDuringAds: Boolean? = null
            var _enableMainContentVideoCodecInitializationFallback: Boolean? = null
            var _enableMainContentAudioCodecInitializationFallback: Boolean? = null
            var _enableAdContentVideoCodecInitializationFallback: Boolean? = null
            var _enableAdContentAudioCodecInitializationFallback: Boolean? = null
            var _assumeEmsgMetadataForHlsChunklessPreparations: Boolean? = null
            var _forceReuseVideoCodecReasons: Set<ForceReuseVideoCodecReason>? = null
            var _releasePlayerTimeout: Double? = null
            var _detachSurfaceTimeout: Double? = null
            var _disableAudioTracksWhileInBackground: Boolean? = null
            var _httpStatusCodesToTryFallback: List<Int>? = null
            var _reuseAdsLoaderAcrossImaAds: Boolean? = null

            // The decoder chooses the order: it returns the index of the next element it finds.
            // For example, input holding only timeChangedInterval 0.5 yields index 0, then
            // DECODE_DONE, and the result has timeChangedInterval 0.5 while
            // bandwidthEstimateWeightLimit falls back to 2000 and every other property takes its
            // default. If the same key appears twice, the later read overwrites the primitive
            // locals.
            loop@ while (true) {
                // Any index that is neither 0 to 29 nor DECODE_DONE, such as
                // CompositeDecoder.UNKNOWN_NAME for an unrecognised key the format did not skip
                // itself, reaches the else branch and aborts decoding with UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    // Primitive elements use the typed element calls, which do not accept null; an
                    // explicit null for a non-nullable property such as this one is left to the
                    // format to reject.
                    0 -> _timeChangedInterval = decodeDoubleElement(descriptor, index = 0)
                    1 -> _bandwidthEstimateWeightLimit = decodeIntElement(descriptor, index = 1)
                    2 -> _languagePropertyNormalization = decodeBooleanElement(descriptor, index = 2)
                    // Nullable elements go through decodeNullableSerializableElement with
                    // Double.serializer(), so the input may hold either a number or an explicit
                    // null for this key.
                    3 -> _localDynamicDashWindowUpdateInterval = decodeNullableSerializableElement(descriptor, index = 3, deserializer = Double.serializer(), previousValue = _localDynamicDashWindowUpdateInterval)
                    4 -> _useFiletypeExtractorFallbackForHls = decodeBooleanElement(descriptor, index = 4)
                    5 -> _useDrmSessionForClearPeriods = decodeBooleanElement(descriptor, index = 5)
                    6 -> _useDrmSessionForClearSources = decodeBooleanElement(descriptor, index = 6)
                    7 -> _shouldApplyTtmlRegionWorkaround = decodeBooleanElement(descriptor, index = 7)
                    // The earlier local is passed as previousValue; whether a repeated key merges
                    // with it or replaces it is up to the decoder in use.
                    8 -> _devicesThatRequireSurfaceWorkaround = decodeSerializableElement(descriptor, index = 8, deserializer = _DevicesDescriptionListSerializer, previousValue = _devicesThatRequireSurfaceWorkaround)
                    9 -> _enableImageMediaPlaylistThumbnailParsingForLive = decodeBooleanElement(descriptor, index = 9)
                    10 -> _enableExoPlayerDebugLogging = decodeBooleanElement(descriptor, index = 10)
                    11 -> _discardAdsWhileCasting = decodeBooleanElement(descriptor, index = 11)
                    12 -> _preferSoftwareDecodingForAds = decodeBooleanElement(descriptor, index = 12)
                    13 -> _preferSoftwareDecoding = decodeBooleanElement(descriptor, index = 13)
                    14 -> _allowChunklessPreparationForHls = decodeBooleanElement(descriptor, index = 14)
                    15 -> _allowChunklessPreparationForHlsStreamingAds = decodeBooleanElement(descriptor, index = 15)
                    16 -> _enableFrameAboutToBeRenderedEvent = decodeBooleanElement(descriptor, index = 16)
                    17 -> _minForwardBufferLevelForQualityIncrease = decodeNullableSerializableElement(descriptor, index = 17, deserializer = Double.serializer(), previousValue = _minForwardBufferLevelForQualityIncrease)
                    18 -> _enableMainContentDecodingDuringAds = decodeBooleanElement(descriptor, index = 18)
                    19 -> _enableMainContentVideoCodecInitializationFallback = decodeBooleanElement(descriptor, index = 19)
                    20 -> _enableMainContentAudioCodecInitializationFallback = decodeBooleanElement(descriptor, index = 20)
                    21 -> _enableAdContentVideoCodecInitializationFallback = decodeBooleanElement(descriptor, index = 21)
                    22 -> _enableAdContentAudioCodecInitializationFallback = decodeBooleanElement(descriptor, index = 22)
                    23 -> _assumeEmsgMetadataForHlsChunklessPreparations = decodeBooleanElement(descriptor, index = 23)
                    // A missing key leaves this null, and construction then substitutes
                    // emptySet(), the same value serialize treats as the default.
                    24 -> _forceReuseVideoCodecReasons = decodeSerializableElement(descriptor, index = 24, deserializer = _ForceReuseVideoCodecReasonListSerializer, previousValue = _forceReuseVideoCodecReasons)
                    25 -> _releasePlayerTimeout = decodeNullableSerializableElement(descriptor, index = 25, deserializer = Double.serializer(), previousValue = _releasePlayerTimeout)
                    26 -> _detachSurfaceTimeout = decodeNullableSerializableElement(descriptor, index = 26, deserializer = Double.serializer(), previousValue = _detachSurfaceTimeout)
                    27 -> _disableAudioTracksWhileInBackground = decodeBooleanElement(descriptor, index = 27)
                    // A fresh ListSerializer of Int is built on each read; the whole list may
                    // itself be null in the input.
                    28 -> _httpStatusCodesToTryFallback = decodeNullableSerializableElement(descriptor, index = 28, deserializer = ListSerializer(Int.serializer()), previousValue = _httpStatusCodesToTryFallback)
                    29 -> _reuseAdsLoaderAcrossImaAds = decodeBooleanElement(descriptor, index = 29)
                    // DECODE_DONE is the only normal exit from the loop; without this break the
                    // loop would keep asking the decoder for elements.
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(index)
                }
            }
            // Elements missing from the input take the TweaksConfig defaults.
            TweaksConfig(
                timeChangedInterval = _timeChangedInterval ?: 0.2,
                bandwidthEstimateWeightLimit = _bandwidthEstimateWeightLimit ?: 2000,
                languagePropertyNormalization = _languagePropertyNormalization ?: true,
                localDynamicDashWindowUpdateInterval = _localDynamicDashWindowUpdateInterval,
                useFiletypeExtractorFallbackForHls = _useFiletypeExtractorFallbackForHls ?: false,
                useDrmSessionForClearPeriods = _useDrmSessionForClearPeriods ?: false,
                useDrmSessionForClearSources = _useDrmSessionForClearSources ?: false,
                shouldApplyTtmlRegionWorkaround = _shouldApplyTtmlRegionWorkaround ?: true,
                devicesThatRequireSurfaceWorkaround = _devicesThatRequireSurfaceWorkaround ?: emptyList(),
                enableImageMediaPlaylistThumbnailParsingForLive = _enableImageMediaPlaylistThumbnailParsingForLive ?: false,
                enableExoPlayerDebugLogging = _enableExoPlayerDebugLogging ?: false,
                discardAdsWhileCasting = _discardAdsWhileCasting ?: false,
                preferSoftwareDecodingForAds = _preferSoftwareDecodingForAds ?: false,
                preferSoftwareDecoding = _preferSoftwareDecoding ?: false,
                allowChunklessPreparationForHls = _allowChunklessPreparationForHls ?: false,
                allowChunklessPreparationForHlsStreamingAds = _allowChunklessPreparationForHlsStreamingAds ?: true,
                enableFrameAboutToBeRenderedEvent = _enableFrameAboutToBeRenderedEvent ?: false,
                minForwardBufferLevelForQualityIncrease = _minForwardBufferLevelForQualityIncrease,
                enableMainContentDecodingDuringAds = _enableMainContentDecodingDuringAds ?: true,
                enableMainContentVideoCodecInitializationFallback = _enableMainContentVideoCodecInitializationFallback ?: true,
                enableMainContentAudioCodecInitializationFallback = _enableMainContentAudioCodecInitializationFallback ?: true,
                enableAdContentVideoCodecInitializationFallback = _enableAdContentVideoCodecInitializationFallback ?: true,
                enableAdContentAudioCodecInitializationFallback = _enableAdContentAudioCodecInitializationFallback ?: true,
                assumeEmsgMetadataForHlsChunklessPreparations = _assumeEmsgMetadataForHlsChunklessPreparations ?: false,
                forceReuseVideoCodecReasons = _forceReuseVideoCodecReasons ?: emptySet(),
                releasePlayerTimeout = _releasePlayerTimeout,
                detachSurfaceTimeout = _detachSurfaceTimeout,
                disableAudioTracksWhileInBackground = _disableAudioTracksWhileInBackground ?: false,
                httpStatusCodesToTryFallback = _httpStatusCodesToTryFallback,
                reuseAdsLoaderAcrossImaAds = _reuseAdsLoaderAcrossImaAds ?: false,
            )
        }
    }

    /**
     * Writes each property at its descriptor index only when shouldEncodeElementDefault is true or
     * the value differs from the default that deserialize applies. Both methods therefore share
     * one list of defaults, and a change to a default in one method must be mirrored in the other
     * to keep round trips equal.
     */
    override fun serialize(encoder: Encoder, value: TweaksConfig) {
        // Values equal to their defaults are written only when the format asks for defaults.
        encoder.encodeStructure(descriptor) {
            // The Double comparison is exact: with defaults off, 0.2 is skipped and 0.25 is
            // written, so decoding the skipped form still yields 0.2.
            if (shouldEncodeElementDefault(descriptor, index = 0) || value.timeChangedInterval != 0.2) {
                encodeDoubleElement(descriptor, index = 0, value = value.timeChangedInterval)
            }
            // With defaults off, 2000 is omitted and 1500 is written under index 1.
            if (shouldEncodeElementDefault(descriptor, index = 1) || value.bandwidthEstimateWeightLimit != 2000) {
                encodeIntElement(descriptor, index = 1, value = value.bandwidthEstimateWeightLimit)
            }
            if (shouldEncodeElementDefault(descriptor, index = 2) || value.languagePropertyNormalization != true) {
                encodeBooleanElement(descriptor, index = 2, value = value.languagePropertyNormalization)
            }
            // For nullable properties the default is null, so a set value is always written, while
            // null is written as an explicit null only when the format asks for defaults.
            if (shouldEncodeElementDefault(descriptor, index = 3) || value.localDynamicDashWindowUpdateInterval != null) {
                encodeNullableSerializableElement(descriptor, index = 3, serializer = Double.serializer(), value = value.localDynamicDashWindowUpdateInterval)
            }
            if (shouldEncodeElementDefault(descriptor, index = 4) || value.useFiletypeExtractorFallbackForHls != false) {
                encodeBooleanElement(descriptor, index = 4, value = value.useFiletypeExtractorFallbackForHls)
            }
            if (shouldEncodeElementDefault(descriptor, index = 5) || value.useDrmSessionForClearPeriods != false) {
                encodeBooleanElement(descriptor, index = 5, value = value.useDrmSessionForClearPeriods)
            }
            if (shouldEncodeElementDefault(descriptor, index = 6) || value.useDrmSessionForClearSources != false) {
                encodeBooleanElement(descriptor, index = 6, value = value.useDrmSessionForClearSources)
            }
            if (shouldEncodeElementDefault(descriptor, index = 7) || value.shouldApplyTtmlRegionWorkaround != true) {
                encodeBooleanElement(descriptor, index = 7, value = value.shouldApplyTtmlRegionWorkaround)
            }
            // This comparison uses list equality rather than identity, so any empty list counts as
            // the default and is skipped, while a list with one or more DeviceDescription entries
            // is written through the contextual serializer.
            if (shouldEncodeElementDefault(descriptor, index = 8) || value.devicesThatRequireSurfaceWorkaround != emptyList<DeviceDescription>()) {
                encodeSerializableElement(descriptor, index = 8, serializer = _DevicesDescriptionListSerializer, value = value.devicesThatRequireSurfaceWorkaround)
            }
            if (shouldEncodeElementDefault(descriptor, index = 9) || value.enableImageMediaPlaylistThumbnailParsingForLive != false) {
                encodeBooleanElement(descriptor, index = 9, value = value.enableImageMediaPlaylistThumbnailParsingForLive)
            }
            if (shouldEncodeElementDefault(descriptor, index = 10) || value.enableExoPlayerDebugLogging != false) {
                encodeBooleanElement(descriptor, index = 10, value = value.enableExoPlayerDebugLogging)
            }
            if (shouldEncodeElementDefault(descriptor, index = 11) || value.discardAdsWhileCasting != false) {
                encodeBooleanElement(descriptor, index = 11, value = value.discardAdsWhileCasting)
            }
            if (shouldEncodeElementDefault(descriptor, index = 12) || value.preferSoftwareDecodingForAds != false) {
                encodeBooleanElement(descriptor, index = 12, value = value.preferSoftwareDecodingForAds)
            }
            if (shouldEncodeElementDefault(descriptor, index = 13) || value.preferSoftwareDecoding != false) {
                encodeBooleanElement(descriptor, index = 13, value = value.preferSoftwareDecoding)
            }
            if (shouldEncodeElementDefault(descriptor, index = 14) || value.allowChunklessPreparationForHls != false) {
                encodeBooleanElement(descriptor, index = 14, value = value.allowChunklessPreparationForHls)
            }
            // This flag defaults to true, so it is written when false, unlike most boolean flags
            // here that are written only when true.
            if (shouldEncodeElementDefault(descriptor, index = 15) || value.allowChunklessPreparationForHlsStreamingAds != true) {
                encodeBooleanElement(descriptor, index = 15, value = value.allowChunklessPreparationForHlsStreamingAds)
            }
            if (shouldEncodeElementDefault(descriptor, index = 16) || value.enableFrameAboutToBeRenderedEvent != false) {
                encodeBooleanElement(descriptor, index = 16, value = value.enableFrameAboutToBeRenderedEvent)
            }
            if (shouldEncodeElementDefault(descriptor, index = 17) || value.minForwardBufferLevelForQualityIncrease != null) {
                encodeNullableSerializableElement(descriptor, index = 17, serializer = Double.serializer(), value = value.minForwardBufferLevelForQualityIncrease)
            }
            // Indices 18 to 22 all default to true, so each of them is written only when it has
            // been turned off or when the format asks for defaults.
            if (shouldEncodeElementDefault(descriptor, index = 18) || value.enableMainContentDecodingDuringAds != true) {
                encodeBooleanElement(descriptor, index = 18, value = value.enableMainContentDecodingDuringAds)
            }
            if (shouldEncodeElementDefault(descriptor, index = 19) || value.enableMainContentVideoCodecInitializationFallback != true) {
                encodeBooleanElement(descriptor, index = 19, value = value.enableMainContentVideoCodecInitializationFallback)
            }
            if (shouldEncodeElementDefault(descriptor, index = 20) || value.enableMainContentAudioCodecInitializationFallback != true) {
                encodeBooleanElement(descriptor, index = 20, value = value.enableMainContentAudioCodecInitializationFallback)
            }
            if (shouldEncodeElementDefault(descriptor, index = 21) || value.enableAdContentVideoCodecInitializationFallback != true) {
                encodeBooleanElement(descriptor, index = 21, value = value.enableAdContentVideoCodecInitializationFallback)
            }
            if (shouldEncodeElementDefault(descriptor, index = 22) || value.enableAdContentAudioCodecInitializationFallback != true) {
                encodeBooleanElement(descriptor, index = 22, value = value.enableAdContentAudioCodecInitializationFallback)
            }
            if (shouldEncodeElementDefault(descriptor, index = 23) || value.assumeEmsgMetadataForHlsChunklessPreparations != false) {
                encodeBooleanElement(descriptor, index = 23, value = value.assumeEmsgMetadataForHlsChunklessPreparations)
            }
            // Set equality ignores order, so any empty set is skipped regardless of its
            // implementation class.
            if (shouldEncodeElementDefault(descriptor, index = 24) || value.forceReuseVideoCodecReasons != emptySet<ForceReuseVideoCodecReason>()) {
                encodeSerializableElement(descriptor, index = 24, serializer = _ForceReuseVideoCodecReasonListSerializer, value = value.forceReuseVideoCodecReasons)
            }
            // Indices 25 and 26 follow the nullable rule: a timeout is written only when one is
            // set, or as an explicit null when the format asks for defaults.
            if (shouldEncodeElementDefault(descriptor, index = 25) || value.releasePlayerTimeout != null) {
                encodeNullableSerializableElement(descriptor, index = 25, serializer = Double.serializer(), value = value.releasePlayerTimeout)
            }
            if (shouldEncodeElementDefault(descriptor, index = 26) || value.detachSurfaceTimeout != null) {
                encodeNullableSerializableElement(descriptor, index = 26, serializer = Double.serializer(), value = value.detachSurfaceTimeout)
            }
            if (shouldEncodeElementDefault(descriptor, index = 27) || value.disableAudioTracksWhileInBackground != false) {
                encodeBooleanElement(descriptor, index = 27, value = value.disableAudioTracksWhileInBackground)
            }
            // The list is written as-is, so an empty but non-null list is still written, and a
            // later decode restores it as an empty list rather than null.
            if (shouldEncodeElementDefault(descriptor, index = 28) || value.httpStatusCodesToTryFallback != null) {
                encodeNullableSerializableElement(descriptor, index = 28, serializer = ListSerializer(Int.serializer()), value = value.httpStatusCodesToTryFallback)
            }
            // This is the last index in the descriptor, and encodeStructure closes the structure
            // after this block whether or not this element was written.
            if (shouldEncodeElementDefault(descriptor, index = 29) || value.reuseAdsLoaderAcrossImaAds != false) {
                encodeBooleanElement(descriptor, index = 29, value = value.reuseAdsLoaderAcrossImaAds)
            }
        }
    }
}
