/*
 * Describes one creative inside a wrapper, with optional ids, order and linear part, plus its
 * companion ads.
 */
package app.vast.model

data class WrapperCreative(
    val id: String?,
    val adId: String?,
    val sequence: Int?,
    val linear: WrapperLinear?,
    val universalAdId: ArrayList<UniversalAdId>,
    val companionAds: List<WrapperCompanionAd>
)
