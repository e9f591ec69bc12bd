/*
 * Bundles the inputs of the start-up routine and launches that routine once, when the object is
 * constructed.
 */
package app.startup

import android.content.Context
import app.content.VersionInfo
import app.startup2.AppStartupRoutine
import app.startup2.StartupController
import at.orf.kids.core.config.AsyncAppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * What the start-up routine runs with: the app-wide scope, the config as it arrives, the app
 * context and the version facts. One Koin singleton, made when the home route first shows; it
 * starts the routine, which makes the trackers once the config has loaded.
 */
class StartupInitializer(
    val scope: CoroutineScope,
    val config: AsyncAppConfig,
    val context: Context,
    val versionInfo: VersionInfo,
) {
    /** The screens' tracker: page views wait in its queue until the routine has made the real one. */
    val controller = StartupController(scope)

    /**
     * The controller property is initialised before this block runs. That way the routine and the
     * screens share one controller. The routine runs in the scope's coroutine, so construction
     * returns at once.
     */
    init {
        scope.launch { AppStartupRoutine(config, controller, context, versionInfo) }
    }
}
