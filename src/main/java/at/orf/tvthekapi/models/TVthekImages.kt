/*
 * Image set whose public_urls object and its player image are both optional.
 */
package at.orf.tvthekapi.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TVthekImages(
    @Json(name = "public_urls")
    val publicUrls: PublicUrls?
) {
    @JsonClass(generateAdapter = true)
    data class PublicUrls(
        val player: TVthekImage?
    )
}
