package app.vast.model

/**
 * A plain URL element, such as an error URL.
 */
data class Url(
    val url: String
)
