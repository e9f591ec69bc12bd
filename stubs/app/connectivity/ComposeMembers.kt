// Adapter: Compose stand-in members under the obfuscated names app.connectivity.AppUtils calls (extensions in the caller's package).
package app.connectivity

import androidx.compose.foundation.layout.PaddingValues

/** TopAppBarScrollBehavior.state: the stand-in's behaviour is its own state. */
internal val P.F0.i: Any get() = this

/** TopAppBarState.collapsedFraction: how far the bar is pushed up, 0 to 1. */
internal fun P.F0.a(): Float =
    if (heightOffsetLimit == 0f || heightOffsetLimit == -Float.MAX_VALUE) 0f else (heightOffset / heightOffsetLimit).coerceIn(0f, 1f)

/** top */
internal val PaddingValues.b: Float get() = top.value

/** bottom */
internal val PaddingValues.d: Float get() = bottom.value
