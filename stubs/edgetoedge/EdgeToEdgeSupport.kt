// Stand-in for androidx.activity's EdgeToEdge under a made-up name: draws behind the system bars with the given styles.
package edgetoedge

import android.app.Activity
import android.graphics.Color
import android.view.WindowInsetsController

object EdgeToEdgeSupport {
    /** The default scrim behind light navigation bars. */
    @JvmField
    val lightScrim = Color.argb(0xe6, 0xFF, 0xFF, 0xFF)

    /** The default scrim behind dark navigation bars. */
    @JvmField
    val darkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b)

    @JvmStatic
    fun enable(activity: Activity, statusBarStyle: BarStyle, navigationBarStyle: BarStyle) {
        val window = activity.window
        val resources = window.decorView.resources
        val statusBarDark = statusBarStyle.detectDarkMode(resources)
        val navigationBarDark = navigationBarStyle.detectDarkMode(resources)
        // Unlike androidx's EdgeToEdge, this stub leaves the display cutout mode and the bars'
        // contrast enforcement as they are.
        window.setDecorFitsSystemWindows(false)
        window.statusBarColor = statusBarStyle.scrim(statusBarDark)
        window.navigationBarColor = navigationBarStyle.scrim(navigationBarDark)
        // Dark bars get light icons, light bars dark ones.
        val lightBars = (if (statusBarDark) 0 else WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) or
            (if (navigationBarDark) 0 else WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS)
        window.insetsController?.setSystemBarsAppearance(
            lightBars,
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
        )
    }
}
