/*
 * Pairs the player's Compose colors with the CSS custom property names of the player UI.
 */
package app.video2

import androidx.compose.ui.graphics.Color

/** The colors the player UI is drawn in. */
data class Colors(val primary: Color, val accent: Color)

/** The player UI's CSS color variables, each with the color of [Colors] it takes. */
enum class ColorVariable(val cssName: String) {
    Primary("--primary-color"),
    Accent("--accent-color"),
}
