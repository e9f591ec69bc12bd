package app.vast.model

/**
 * An impression URL, called when the ad starts to play; id may be null.
 */
data class Impression(
    val id: String?,
    val url: String
)
