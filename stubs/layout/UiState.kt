// Stand-in for Compose UI's bounds helper: a coordinator's bounds in the window.
package layout

import geometry.Rect

object UiState {
    /** The bounds the coordinator reports, or null when it has none. */
    @JvmStatic
    fun boundsOf(coordinator: Any?): Rect? = coordinator as? Rect
}
