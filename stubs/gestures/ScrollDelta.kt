// Stand-in for a Compose foundation lazy layout's scroll delta under a made-up name: the layout it scrolls and the offset (a packed Offset).
package gestures

import orientation.Orientation

interface ScrollDelta {
    fun layoutInfo(): LayoutInfo

    fun offset(): Long

    /** The scrolled layout's axis and whether it is laid out reversed. */
    interface LayoutInfo {
        val orientation: Orientation
        val reverseLayout: Boolean
    }
}
