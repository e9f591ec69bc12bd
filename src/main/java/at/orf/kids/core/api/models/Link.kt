package at.orf.kids.core.api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Basic teaser type definition that only includes basic fields.
 */
data class Link(

    @param:JsonProperty("description") @get:JsonProperty("description") val description: String? = null,

    @param:JsonProperty("teaserImage") @get:JsonProperty("teaserImage") val teaserImage: Image? = null,

    @param:JsonProperty("title") @get:JsonProperty("title") val title: String? = null,

    @param:JsonProperty("url") @get:JsonProperty("url") val url: String,

    @param:JsonProperty("type") @get:JsonProperty("type") override val type: ContentType = ContentType.LINK
) : Content()
