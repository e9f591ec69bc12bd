/*
 * One playable stream variant: its URL, a quality key and label, and flags for UHD, adaptive
 * streaming and DRM; every field is required when parsed.
 */
package at.orf.tvthekapi.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoSource(
  @Json(name = "is_uhd")
  val isUhd: Boolean,
  @Json(name = "quality_key")
  val qualityKey: String,
  @Json(name = "quality_description")
  val qualityDescription: String,
  val src: String,
  @Json(name = "is_adaptive_stream")
  val isAdaptiveStream: Boolean,
  @Json(name = "is_drm_protected")
  val isDrmProtected: Boolean
)
