/*
 * Carries a wrapper linear's tracking events, exposed through TrackingHolder, and its optional
 * video clicks.
 */
package app.vast.model

data class WrapperLinear(
    override val trackingEvents: List<TrackingEvent>,
    val videoClicks: VideoClicks?
) : TrackingHolder
