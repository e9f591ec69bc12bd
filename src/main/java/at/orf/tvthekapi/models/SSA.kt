/*
 * Moshi model of twelve fields, none nullable and none with a default, so every one is required.
 * Each field reads from a lowercase JSON key given by @Json. channel has no annotation, so its key
 * is its own name. Three fields are Int and the rest are strings.
 */
package at.orf.tvthekapi.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SSA(
    @Json(name=("cliptype"))
     val clipType: String,
    @Json(name=("videoid"))
     val videoId: Int,
    @Json(name=("videopartid"))
    val videoPartId: String,
    @Json(name=("videocategory"))
     val videoCategory: String,
    @Json(name=("videotitle"))
     val videoTitle: String,
    @Json(name=("videoduration"))
     val videoDuration: String,
    @Json(name=("episodeduration"))
     val episodeDuration: Int,
    @Json(name=("episodeid"))
     val episodeId: Int,
    @Json(name=("airdate"))
     val airdate: String,
    @Json(name=("programname"))
     val programName: String,
     val channel: String,
    @Json(name=("clipreleasetime"))
     val clipReleaseTime: String,
)
