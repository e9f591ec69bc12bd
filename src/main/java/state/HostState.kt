package state

import androidx.compose.runtime.MutableState

/** Whether the screen is in fullscreen, which hides the bottom bar. */
typealias HostState = MutableState<Boolean>
