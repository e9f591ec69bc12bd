// Stand-in for Compose foundation's fling behaviour: nothing scrolls, so it only stands for the default.
package androidx.compose.foundation.gestures

interface FlingBehavior

object ScrollableDefaults {
    private val default = object : FlingBehavior {
        override fun toString() = "DefaultFlingBehavior"
    }

    fun flingBehavior(): FlingBehavior = default
}
