package app.vast.model

/**
 * The creative id in a registry shared across ad servers; "unknown" registries are allowed.
 */
data class UniversalAdId(
    val idRegistry: String,
    val value: String
)
