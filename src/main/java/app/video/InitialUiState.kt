/*
 * Singleton state before loading; VideoScreen draws nothing for it, and toString gives "Initial".
 */
package app.video

/** Before the video has loaded; the screen shows nothing yet. */
object InitialUiState : VideoUiState {
    override fun toString(): String = "Initial"
}
