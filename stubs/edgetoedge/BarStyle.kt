// Stand-in for androidx.activity's SystemBarStyle under a made-up name.
package edgetoedge

import android.content.res.Resources

/**
 * [nightMode] is a UiModeManager mode: 2 (night) makes the bar always dark, 0 (auto) lets
 * [detectDarkMode] decide from the resources.
 */
class BarStyle(
    @JvmField val lightScrim: Int,
    @JvmField val darkScrim: Int,
    @JvmField val nightMode: Int,
    @JvmField val detectDarkMode: (Resources) -> Boolean,
) {
    fun scrim(isDark: Boolean): Int = if (isDark) darkScrim else lightScrim
}
