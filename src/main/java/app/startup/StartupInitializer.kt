package app.startup

import android.content.Context
import app.content.VersionInfo
import at.orf.kids.core.config.AsyncAppConfig
import kotlinx.coroutines.CoroutineScope

/**
 * What the start-up routine runs with: the app-wide scope, the config as it arrives, the app
 * context and the version facts. One Koin singleton, made when the home route first shows.
 */
class StartupInitializer(
    val scope: CoroutineScope,
    val config: AsyncAppConfig,
    val context: Context,
    val versionInfo: VersionInfo,
)
