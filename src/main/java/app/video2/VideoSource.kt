/*
 * Sealed interface of playable sources; LiveVideo is the singleton case for the live stream.
 */
package app.video2

/** What the video player plays: the live stream or an episode. */
sealed interface VideoSource

object LiveVideo : VideoSource
