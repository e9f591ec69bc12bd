/*
 * Holds one segment of an episode as decoded from JSON by Moshi, with no logic of its own.
 * Properties whose JSON keys are snake_case carry @Json names, and the rest match their keys
 * directly. The embedded data, the sources and the sprite sources are decoded as nested types.
 * Nullable properties accept absent or null values, while a missing or null value for a non-null
 * property makes decoding fail.
 */
package at.orf.tvthekapi.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nb.k

/**
 * Moshi uses a generated adapter here rather than reflection. Decoding the date-like k fields
 * depends on whichever adapter the Moshi instance supplies for k. Unknown JSON keys are skipped by
 * default.
 */
@JsonClass(generateAdapter = true)
data class TVthekSegment(
  val id: Int?,
  val title: String,
  val position: Int?,
  val enabled: Boolean,
  val state: String,
  @Json(name = "jump_mark")
  val jumpMark: Boolean,
  val voez: Boolean,
  @Json(name = "voez_ads_allowed")
  val voezAdsAllowed: Boolean,
  @Json(name = "episode_id")
  val episodeId: Int?,
  @Json(name = "episode_date")
  val episodeDate: k?,
  val dateAsString: String,
  val durationSeconds: Int,
  val exactDuration: Int,
  @Json(name = "_embedded")
  val embedded: TVthekEmbedded,
  val durationAsString: String,
  val encryptedId: String,
  val shareSubject: String,
  val livedate: k?,
  @Json(name = "livedate_extern")
  val livedateExtern: k?,
  @Json(name = "killdate_extern")
  val killdateExtern: k?,
  val killdate: k?,
  @Json(name = "is_archive")
  val isArchive: Boolean,
  val headline: String,
  @Json(name = "show_countdown")
  val showCountdown: Boolean,
  val right: String?,
  @Json(name = "show_display_ads")
  val showDisplayAds: Boolean,
  @Json(name = "show_instream_ads")
  val showInstreamAds: Boolean,
  val episodesReference: String,
  @Json(name = "disable_display_ads_orf_platforms")
  val disableDisplayAdsOrfPlatforms: Boolean,
  @Json(name = "disable_instream_ads_orf_platforms")
  val disableInstreamAdsOrfPlatforms: Boolean,
  val genreId: Int?,
  val genreTitle: String,
  val profileTitle: String?,
  val shareBody: String,
  @Json(name = "adition_advertising_query_string")
  val aditionAdvertisingQueryString: String,
  val sources: TVthekSources,
  val drmToken: String?,
  @Json(name = "is_drm_protected")
  val isDrmProtected: Boolean,
  val description: String?,
  val teaserText: String?,
  val teaserTitle: String?,
  @Json(name = "video_stream_url")
  val videoStreamUrl: String?,
  @Json(name = "video_file_name")
  val videoFileName: String?,
  val videoType: String,
  val updatedAt: k,
  @Json(name = "sprite_sources")
  val spriteSources: TVthekSpriteSources
)
