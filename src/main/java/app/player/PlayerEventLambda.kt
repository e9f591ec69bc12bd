/*
 * Forwards the player's fullscreen flag to a screen callback as a reusable function object.
 */
package app.player

import androidx.compose.runtime.State

/**
 * The player's fullscreen changes handed on to [onChange] (kind 1), which switches the screen's
 * fullscreen flag. [player] is the screen's player state, kept for the other kinds.
 */
class PlayerEventLambda(
    private val onChange: (Boolean) -> Unit,
    private val player: State<*>,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(fullscreen: Boolean) {
        // Every call forwards the flag unchanged, whatever the kind.
        onChange(fullscreen)
    }
}
