/*
 * Image record with a single required url, read and written by TVthekImageJsonAdapter.
 */
package at.orf.tvthekapi.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TVthekImage(
    val url: String
)
