package at.orf.kids.core.api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Wrapper class around a content url representing the image in different resolutions as specified in the variant field.
 */
data class ImageVariant(

    @param:JsonProperty("name") @get:JsonProperty("name") val name: String? = null,

    @param:JsonProperty("width") @get:JsonProperty("width") val width: Int? = null,

    @param:JsonProperty("height") @get:JsonProperty("height") val height: Int? = null,

    @param:JsonProperty("url") @get:JsonProperty("url") val url: String
)
