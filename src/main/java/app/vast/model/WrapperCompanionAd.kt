package app.vast.model

/**
 * A companion ad of a wrapper, which only adds tracking to the companion of the wrapped ad.
 */
data class WrapperCompanionAd(
    val id: String?,
    override val trackingEvents: List<TrackingEvent>,
    val companionClickTrackings: ArrayList<ClickTracking>
) : TrackingHolder
