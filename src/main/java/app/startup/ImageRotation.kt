/*
 * A flow collector that reapplies the activity's edge-to-edge bar styles on every emission. The
 * emitted value is never read, so any flow of events can drive it. The navigation bar always
 * follows the system dark mode.
 */
package app.startup

import android.graphics.Color
import at.orf.kids.MainActivity
import edgetoedge.BarStyle
import edgetoedge.DarkModeDetectors
import edgetoedge.EdgeToEdgeSupport
import kotlinx.coroutines.flow.FlowCollector

/**
 * Puts the app's own system bar styles back: once at start, and each time the consent notice,
 * which sets its own, is closed. The content draws behind a clear status bar; where there is one
 * (a top inset), the app's dark header lies under it, so its icons are kept light.
 */
class ImageRotation(private val activity: MainActivity, private val topInset: Float) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // With a top inset, for example 24f, FORCED keeps the icons light over the header. At 0f
        // the system setting decides.
        val statusBarDark = if (topInset > 0f) DarkModeDetectors.FORCED else DarkModeDetectors.SYSTEM
        EdgeToEdgeSupport.enable(
            activity,
            BarStyle(Color.TRANSPARENT, Color.TRANSPARENT, 0, statusBarDark),
            BarStyle(EdgeToEdgeSupport.lightScrim, EdgeToEdgeSupport.darkScrim, 0, DarkModeDetectors.SYSTEM),
        )
    }
}
