package app.vast.model

/**
 * A URL with an optional element id.
 */
data class UrlWithId(
    val id: String?,
    val url: String
)
