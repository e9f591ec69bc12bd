package app.vast.model

/**
 * A URL to call when the named event happens; offset is set only for progress events.
 */
data class TrackingEvent(
    val event: String,
    val url: String,
    val offset: String?
)
