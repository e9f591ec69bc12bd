package app.vast.model

/**
 * The ad server that returned the ad, with its version when given.
 */
data class AdSystem2(
    val name: String,
    val version: String?
)
