// Stand-in for Compose material's ripple node and the wait on a press: the presses it shows, and what a press's end is awaited on.
package app.render

import interaction.LayerBounds

interface LayerHost {
    val pressedBounds: MutableList<LayerBounds>
}

typealias SuspendSource = kotlinx.coroutines.Deferred<*>
