package at.orf.kids.core.api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Encapsulation of one or multiple images.
 */
data class Image(

    @param:JsonProperty("alttext") @get:JsonProperty("alttext") val alttext: String? = null,

    @param:JsonProperty("variants") @get:JsonProperty("variants") val variants: List<ImageVariant>
)
