/*
 * Models one video entry as Jackson reads it from JSON, with each property bound to the JSON key
 * of the same name. The enum properties are written through their string values.
 */
package at.orf.kids.core.api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.OffsetDateTime

/**
 * The properties features, mediaService, mediaServiceId, shareUrl and sophoraId have no default,
 * so callers must supply them. Every other property falls back to null, and type defaults to
 * VIDEO.
 */
data class Video(
    @JsonProperty("ageRecommendation") val ageRecommendation: VideoAgeRecommendation? = null,
    @JsonProperty("description") val description: String? = null,
    @JsonProperty("durationInSeconds") val durationInSeconds: Int? = null,
    @JsonProperty("expiryDate") val expiryDate: OffsetDateTime? = null,
    @JsonProperty("features") val features: List<VideoFeatures>,
    @JsonProperty("mediaService") val mediaService: VideoMediaService,
    @JsonProperty("mediaServiceId") val mediaServiceId: String,
    @JsonProperty("productionCountry") val productionCountry: String? = null,
    @JsonProperty("productionYear") val productionYear: String? = null,
    @JsonProperty("profileInfo") val profileInfo: ProfileInfo? = null,
    @JsonProperty("shareUrl") val shareUrl: String,
    @JsonProperty("sophoraId") val sophoraId: String,
    @JsonProperty("teaserImage") val teaserImage: Image? = null,
    @JsonProperty("title") val title: String? = null,
    @JsonProperty("type") override val type: ContentType = ContentType.VIDEO
) : Content()
