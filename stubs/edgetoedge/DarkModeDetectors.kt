// Stand-in for androidx.activity's SystemBarStyle dark-mode detection lambdas under a made-up name.
package edgetoedge

import android.content.res.Configuration
import android.content.res.Resources

object DarkModeDetectors {
    /** Always dark, whatever the system says. */
    @JvmField
    val FORCED: (Resources) -> Boolean = { true }

    /** Follows the system's night mode setting. */
    @JvmField
    val SYSTEM: (Resources) -> Boolean = { resources ->
        resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }
}
