/*
 * A two-way switch that the profile poster drawing code reads.
 */
package app.ui.items

/**
 * How a profile poster is drawn: a profile's own image, or the empty placeholder poster
 * (the lanes' "EmptyProfilePosterLaneItemOverlay") where a profile has none to show.
 */
enum class PosterVariant {
    Default,
    Empty,
}
