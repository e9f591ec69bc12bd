/*
 * Groups an ad's click targets: an optional click-through plus lists of click tracking and custom
 * clicks.
 */
package app.vast.model

data class VideoClicks(
    val clickThrough: ClickThrough?,
    val clickTrackings: ArrayList<ClickTracking>,
    val customClicks: ArrayList<CustomClicks>
)
