/*
 * Moshi model holding one string, base64, with a generated adapter.
 */
package at.orf.tvthekapi.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LivestreamDrmToken(
    val base64: String
)
