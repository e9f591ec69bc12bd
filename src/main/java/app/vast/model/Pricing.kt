package app.vast.model

/**
 * The price of the ad: value in currency, under the pricing model (CPM, CPC, ...).
 */
data class Pricing(
    val model: String,
    val currency: String,
    val value: Double
)
