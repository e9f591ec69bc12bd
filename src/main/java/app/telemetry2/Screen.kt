package app.telemetry2

/**
 * Screen metrics reported in the client info.
 */
internal data class Screen(
    val resolution: String,
    val dpi: Int,
    val size: Int,
    val screenInches: Double,
)
