/*
 * Holds the data of one video; most metadata is nullable, but sophoraId, shareUrl and features
 * must always be given.
 */
package app.content

import java.time.OffsetDateTime

/**
 * mediaServiceId can be any MediaServiceId type, such as Mojo, Sophora or Tvthek.
 */
data class Video(
    val sophoraId: String,
    val title: String?,
    val description: String?,
    val durationInSeconds: Int?,
    val teaserImage: TeaserImage?,
    val profileInfo: ProfileInfo?,
    val shareUrl: String,
    val ageRecommendation: AgeRecommendation?,
    val features: Set<VideoFeature>,
    val expiryDate: OffsetDateTime?,
    val productionCountry: String?,
    val productionYear: String?,
    val mediaServiceId: MediaServiceId,
) : AspectRatio
