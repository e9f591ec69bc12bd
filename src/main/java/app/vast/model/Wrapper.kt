/*
 * Models a VAST wrapper ad, which names another ad document in vastAdTagUri rather than holding
 * media itself. Its nullable sequence satisfies SequencedAd, and required flags cover following
 * further wrappers and allowing multiple ads.
 */
package app.vast.model

data class Wrapper(
    val id: String?,
    val conditionalAd: Boolean?,
    override val sequence: Int?,
    val adSystem: AdSystem2,
    val impressions: ArrayList<Impression>,
    val errors: ArrayList<Url>,
    val pricing: Pricing?,
    val creatives: List<WrapperCreative>,
    val vastAdTagUri: String,
    val followAdditionalWrappers: Boolean,
    val allowMultipleAds: Boolean,
    val fallbackOnNoAd: Boolean?,
    val adType: AdType?,
    val viewableImpression: ViewableImpression?,
    val adVerifications: List<Verification>,
    val adParameters: AdParameters?
) : SequencedAd
