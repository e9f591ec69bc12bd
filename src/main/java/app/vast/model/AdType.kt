/*
 * Enum of ad media kinds, with ordinals Video 0, Audio 1 and Hybrid 2.
 */
package app.vast.model

/**
 * The kind of media the ad holds.
 */
enum class AdType {
    Video,
    Audio,
    Hybrid
}
