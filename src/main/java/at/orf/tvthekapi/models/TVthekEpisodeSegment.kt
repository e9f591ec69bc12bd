/*
 * Models one episode segment and pairs each property with its JSON key. Headline has no @Json
 * name, so its key follows the property name. Duration comes in three forms: a display string, an
 * exact Float, and whole seconds as an Int.
 */
package at.orf.tvthekapi.models

import J8.Json
import J8.JsonClass

/**
 * Non-nullable properties such as id, title, subHeadline and isDRMProtected must always be
 * supplied on construction, while drmToken alone defaults to null and can be omitted.
 */
@JsonClass(generateAdapter = true)
data class TVthekEpisodeSegment(
  @Json(name = "id") val id: Int,
  @Json(name = "title") val title: String,
  @Json(name = "description") val description: String?,
  val headline: String,
  @Json(name = "highlighted_headline") val highlightedHeadline: String?,
  @Json(name = "highlighted_description") val highlightedDescription: String?,
  @Json(name = "sub_headline") val subHeadline: String,
  @Json(name = "episode_title") val episodeTitle: String?,
  @Json(name = "episode_link") val episodeLink: String?,
  @Json(name = "duration_as_string") val durationString: String,
  @Json(name = "exact_duration") val duration: Float,
  @Json(name = "duration_seconds") val durationSeconds: Int,
  @Json(name = "advertising_query_string") val advertisingQueryString: String?,
  @Json(name = "adition_advertising_query_string") val aditionAdvertisingQueryString: String?,
  @Json(name = "share_body") val shareBody: String?,
  @Json(name = "share_subject") val shareSubject: String?,
  @Json(name = "SSA") val ssa: SSA?,
  @Json(name = "drm_token") val drmToken: String? = null,
  @Json(name = "is_drm_protected") val isDRMProtected: Boolean
) {
}
