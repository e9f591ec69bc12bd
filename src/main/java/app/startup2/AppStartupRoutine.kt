/*
 * Starts the app: it waits for the async config, runs a multi-action step with a callback bound to
 * the controller, then starts observing the track queue.
 */
package app.startup2

import android.content.Context
import app.content.VersionInfo
import app.filter.MultiActionLambda
import app.queue.StartupCallback
import app.queue.TrackQueueObserver
import at.orf.kids.core.config.AsyncAppConfig
import at.orf.kids.core.config.KidsAppConfig
import kotlinx.coroutines.launch

@JvmSuppressWildcards
suspend fun AppStartupRoutine(
    config: AsyncAppConfig,
    viewModel: StartupController,
    context: Context,
    settings: VersionInfo
) {
    // The cast throws ClassCastException for any config that is not a KidsAppConfig, and then no
    // later step runs.
    val appConfig = config() as KidsAppConfig

    val multiAction = MultiActionLambda(appConfig, context, settings)
    multiAction.invoke(StartupCallback(viewModel))
    // launch returns at once, so this routine can finish while the observer keeps running in the
    // controller's scope.
    viewModel.scope.launch { TrackQueueObserver(viewModel).observe() }
}
