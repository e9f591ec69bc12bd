package app.vast.model

/**
 * The page opened when the ad is clicked.
 */
data class ClickThrough(
    val id: String?,
    val url: String
)
