package app.vast.model

/**
 * A URL called when the ad is clicked.
 */
data class ClickTracking(
    val id: String?,
    val url: String
)
