/*
 * Models a named section whose elements mix Content kinds, shown in one sectionStyle; description
 * and teaserImage may be absent and then default to null.
 */
package at.orf.kids.core.api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class Section (
    @JsonProperty("description")
    val description: String? = null,

    @JsonProperty("elements")
    val elements: List<Content>,

    @JsonProperty("name")
    val name: String,

    @JsonProperty("sectionStyle")
    val sectionStyle: SectionSectionStyle,

    @JsonProperty("sophoraId")
    val sophoraId: String,

    @JsonProperty("teaserImage")
    val teaserImage: Image? = null
)
