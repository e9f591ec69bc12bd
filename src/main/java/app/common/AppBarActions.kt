package app.common

import androidx.compose.runtime.Composable

/**
 * The actions every top app bar shares. The kids' bars carry none of their own: the cast button
 * is added by the video and live screens' own slots (ScreenAppBarSlot), so this draws nothing.
 */
@Composable
fun AppBarActions() {
}
