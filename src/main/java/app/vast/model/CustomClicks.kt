package app.vast.model

/**
 * A URL called for a click on a custom element of the ad.
 */
data class CustomClicks(
    val id: String?,
    val url: String
)
