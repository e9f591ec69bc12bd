/*
 * Describes one ad verification vendor with its scripts, executable resources, tracking events and
 * parameter strings, as read from VAST.
 */
package app.vast.model

data class Verification(
    val vendor: String,
    val javaScriptResources: ArrayList<JavaScriptResource>,
    val executableResources: ArrayList<String>,
    val trackingEvents: List<TrackingEvent>,
    val verificationParameters: ArrayList<String>
)
