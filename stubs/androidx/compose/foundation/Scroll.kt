// Stand-in for Compose foundation's scroll state and verticalScroll: nothing scrolls here, every child is shown.
package androidx.compose.foundation

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout

/** Where a scrolled container stands; it stays at [initial], since nothing is measured. */
class ScrollState(val initial: Int)

fun rememberScrollState(initial: Int = 0): ScrollState = remember { ScrollState(initial) }

fun Modifier.verticalScroll(state: ScrollState): Modifier = layout("verticalScroll", state)
