/*
 * Moshi model of two required strings, src and vtt, generated adapter.
 */
package at.orf.tvthekapi.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpriteSource(
    val src: String,
    val vtt: String
)
