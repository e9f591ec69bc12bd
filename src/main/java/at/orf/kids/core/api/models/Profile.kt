/*
 * Holds a full profile read by Jackson from the named JSON keys, including its videos list; only
 * description is optional and defaults to null.
 */
package at.orf.kids.core.api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class Profile (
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

    @JsonProperty("videos")
    val videos: List<Video>
)
