/*
 * The steps run strictly in sequence inside one try block, so a failure at any step skips every
 * later step, including the Sentry start. Sentry is considered only after the startup completion
 * has been awaited.
 */
package app.startup

import at.orf.kids.KidsApplication
import at.orf.kids.core.config.AppConfigService
import at.orf.kids.core.config.KidsAppConfig
import at.orf.kids.core.config.toKidsAppConfig
import callbacks.ConfigCallback
import channels.ValueChannel
import deps.StartupDependencies
import flows.Awaiting
import io.sentry.android.core.I_2
import io.sentry.android.core.N_2
import timber.log.Timber

/**
 * Loads the app config from `AppConfigService`, publishes and applies it and,
 * if Sentry is enabled in it, starts Sentry. Any failure is logged.
 */
class ConfigLoadCoroutine(
    @JvmField val initialConfig: KidsAppConfig,
    @JvmField val configRepository: ValueChannel,
    @JvmField val application: KidsApplication,
    @JvmField val startupParams: StartupDependencies
) {

    public suspend fun load() {
        try {
            val appConfig = AppConfigService.instance.getConfig();
            // The fetched config is converted together with initialConfig, and every later step
            // sees only the result.
            val loadedConfig = appConfig.toKidsAppConfig(initialConfig);
            configRepository.send(loadedConfig);
            KidsApplication.configureVideoKit(application, loadedConfig)
            KidsApplication.initializeDidomi(application, loadedConfig, startupParams.valueFlow)
            // Suspends until startupParams.completion is done, so the Sentry check below never
            // runs earlier.
            Awaiting.awaitCompletion(startupParams.completion);
            if (!loadedConfig.sentry.enabled) {
                return
            }
            N_2.b(application, I_2(0), ConfigCallback(loadedConfig, 7));
        } catch (e: Exception) {
            // Fetch, conversion, send and setup errors all end here and are only logged, so load()
            // itself returns normally.
            Timber.e(e, "Error while initializing app with app config")
        }
    }
}
