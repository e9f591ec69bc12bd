/*
 * Subtitle links: vtt_url is required on read, and ttm_url may be absent or null.
 */
package at.orf.tvthekapi.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TVthekSubtitle(
  @Json(name = "vtt_url")
  val vttUrl: String,
  @Json(name = "ttm_url")
  val ttmUrl: String?
)
