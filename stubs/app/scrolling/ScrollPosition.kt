// Stand-in for Compose foundation's ScrollState under the made-up name its saver reads.
package app.scrolling

import androidx.compose.runtime.mutableIntStateOf

/** [state] holds the scroll position in pixels. */
class ScrollPosition(initial: Int) {
    @JvmField val state = Position(initial)

    class Position(initial: Int) {
        private val value = mutableIntStateOf(initial)

        fun current(): Int = value.intValue
    }
}
