/*
 * Converts the feed's API models into the content models the screens use. Each extension maps one
 * model and calls the others for nested parts, so a Profile maps its videos through toVideo2 and a
 * Section maps its elements by kind. Enum values are translated with exhaustive when expressions
 * without an else branch. A new API constant therefore fails to compile until it is mapped here.
 */
package app.mapping

import app.content.AgeRecommendation
import app.content.Link
import app.content.Mojo
import app.content.Profile
import app.content.ProfileInfo
import app.content.Section
import app.content.SectionStyle
import app.content.Sophora
import app.content.TeaserImage
import app.content.Tvthek
import app.content.Variant
import app.content.Video2
import app.content.VideoFeature
import at.orf.kids.core.api.models.Image
import at.orf.kids.core.api.models.SectionSectionStyle
import at.orf.kids.core.api.models.VideoAgeRecommendation
import at.orf.kids.core.api.models.VideoFeatures
import at.orf.kids.core.api.models.VideoMediaService

// The feed's models as the screens use them.

fun Image.toTeaserImage(): TeaserImage =
    TeaserImage(variants.map { Variant(it.name, it.width, it.height, it.url) })

/** The filter letter is the first character the feed sends; an empty one files under '#'. */
fun at.orf.kids.core.api.models.ProfileInfo.toProfileInfo(): ProfileInfo =
    ProfileInfo(sophoraId, title, description, teaserImage.toTeaserImage(), filterLetter.firstOrNull() ?: '#', videoCount)

/**
 * The videos are copied into a new ArrayList, so the profile holds its own mutable list, separate
 * from the feed's.
 */
fun at.orf.kids.core.api.models.Profile.toProfile(): Profile =
    Profile(sophoraId, title, teaserImage.toTeaserImage(), shareUrl, description, ArrayList(videos.map { it.toVideo2() }))

/**
 * The arguments follow Video2's constructor order. The teaser image and profile info are optional
 * and stay null when the feed omits them.
 */
fun at.orf.kids.core.api.models.Video.toVideo2(): Video2 =
    Video2(
        sophoraId,
        title,
        description,
        durationInSeconds,
        teaserImage?.toTeaserImage(),
        profileInfo?.toProfileInfo(),
        shareUrl,
        when (ageRecommendation) {
            // PRIMARY_SCHOOL is renamed to Elementary. A video with no recommendation keeps null
            // rather than getting a default.
            VideoAgeRecommendation.PRESCHOOL -> AgeRecommendation.Preschool
            VideoAgeRecommendation.PRIMARY_SCHOOL -> AgeRecommendation.Elementary
            null -> null
        },
        features.map {
            // The features are collected into a set, so a feature the feed lists twice appears
            // once.
            when (it) {
                VideoFeatures.SIGN_LANGUAGE -> VideoFeature.SignLanguage
                VideoFeatures.SUBTITLES -> VideoFeature.Subtitles
                VideoFeatures.AUDIO_DESCRIPTION -> VideoFeature.AudioDescription
                VideoFeatures.EUROPEAN_CREATION -> VideoFeature.EuropeanCreation
                VideoFeatures.TWO_CHANNEL_AUDIO -> VideoFeature.TwoChannelAudio
            }
        }.toSet(),
        expiryDate,
        productionCountry,
        productionYear,
        when (mediaService) {
            // The media service picks the wrapper type that carries mediaServiceId. For example,
            // MOJO with id x becomes Mojo(x).
            VideoMediaService.TVTHEK -> Tvthek(mediaServiceId)
            VideoMediaService.MOJO -> Mojo(mediaServiceId)
            VideoMediaService.SOPHORA -> Sophora(mediaServiceId)
        },
    )

/** Elements of a kind the app does not know are left out. */
fun at.orf.kids.core.api.models.Section.toSection(): Section =
    Section(
        sophoraId,
        when (sectionStyle) {
            // Section styles map one to one by name.
            SectionSectionStyle.HERO -> SectionStyle.Hero
            SectionSectionStyle.BIG -> SectionStyle.Big
            SectionSectionStyle.VIDEO -> SectionStyle.Video
            SectionSectionStyle.POSTER -> SectionStyle.Poster
        },
        name,
        description,
        teaserImage?.toTeaserImage(),
        ArrayList(
            elements.mapNotNull {
                // mapNotNull drops the nulls from the else branch. A section sending [video,
                // unknown kind, link] keeps two elements, in the same order.
                when (it) {
                    is at.orf.kids.core.api.models.Video -> it.toVideo2()
                    is at.orf.kids.core.api.models.ProfileInfo -> it.toProfileInfo()
                    is at.orf.kids.core.api.models.Link -> Link(it.url, it.title, it.description, it.teaserImage?.toTeaserImage())
                    else -> null
                }
            },
        ),
    )
