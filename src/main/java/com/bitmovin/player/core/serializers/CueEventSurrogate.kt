/*
 * Defines a serializable record of a cue: its start and end times, optional text, HTML and bitmap
 * image, and VTT properties.
 */
package com.bitmovin.player.core.serializers

import android.graphics.Bitmap
import com.bitmovin.player.media.subtitle.vtt.VttProperties
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The image and extras fields are contextual, so encoding or decoding fails unless the serializers
 * module registers serializers for Bitmap and VttProperties; the explicit serial name keeps the
 * encoded type name fixed if the class moves.
 */
@Serializable
@SerialName("com.bitmovin.player.json.serializers.CueEventSurrogate")
internal data class CueEventSurrogate(
    val start: Double,
    val end: Double,
    val text: String? = null,
    val html: String? = null,
    @Contextual val image: Bitmap? = null,
    @Contextual val extras: VttProperties,
)
