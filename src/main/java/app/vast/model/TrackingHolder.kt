/*
 * Interface for models that expose tracking events, such as WrapperCompanionAd.
 */
package app.vast.model

/**
 * Anything that carries tracking events.
 */
interface TrackingHolder {
    val trackingEvents: List<TrackingEvent>
}
