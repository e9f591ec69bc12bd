/*
 * Describes a profile as a Content element, such as one inside a Section's elements, carrying the
 * video count but no video list.
 */
package at.orf.kids.core.api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * type defaults to ContentType.PROFILE, so JSON without a type key still yields a profile.
 */
data class ProfileInfo(
    @JsonProperty("description")
    val description: String? = null,

    @JsonProperty("filterLetter")
    val filterLetter: String,

    @JsonProperty("shareUrl")
    val shareUrl: String,

    @JsonProperty("sophoraId")
    val sophoraId: String,

    @JsonProperty("teaserImage")
    val teaserImage: Image,

    @JsonProperty("title")
    val title: String,

    @JsonProperty("videoCount")
    val videoCount: Int,

    @JsonProperty("type")
    override val type: ContentType = ContentType.PROFILE,
) : Content()
