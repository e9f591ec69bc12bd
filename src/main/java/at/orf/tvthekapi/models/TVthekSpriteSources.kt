/*
 * Holds the normal and high sprite sources, both required when parsed.
 */
package at.orf.tvthekapi.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TVthekSpriteSources(
  val normal: SpriteSource,
  val high: SpriteSource
)
