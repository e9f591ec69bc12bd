/*
 * Sends the back press to leaving fullscreen while fullscreen is on.
 */
package app.player

import app.kids.ui.ComposeHelpers

/** While [isFullscreen], back leaves fullscreen ([onExit]) instead of the screen. */
fun FullscreenBackHandler(isFullscreen: Boolean, onExit: () -> Unit) {
    ComposeHelpers.BackHandlerEffect(isFullscreen, onExit)
}
