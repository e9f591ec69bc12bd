/*
 * Sets up the process at launch and records the start and end of onCreate for Sentry's app start
 * timing. It picks a config URL and builds a built-in KidsAppConfig. It then starts a background
 * config load and the one global dependency container, which both use the same scope holder. The
 * companion's helpers set up the Didomi consent SDK and the shared VideoKit from a config.
 */
package at.orf.kids

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import app.startup.ConfigLoadCoroutine
import app.startup.DispatchLambda
import app.StartupLogTree
import at.orf.kids.core.config.AppConfigService
import at.orf.kids.core.config.AsyncAppConfig
import at.orf.kids.core.config.KidsAppConfig
import container.DependencyApplication
import coroutines.createScope
import coroutines.launchTask
import coroutines.yieldControl
import environment.AppConfigType
import eventfactory.newEventStream
import events.EventSink
import io.didomi.sdk.Didomi
import io.didomi.sdk.DidomiInitializeParameters
import io.sentry.android.core.performance.e_2
import spec.ConfigLambda
import org.koin.core.error.KoinAppAlreadyStartedException
import registry.DependencyRegistry
import scope.ScopeHolder
import timber.log.Timber
import tracking.DisabledLabels
import app.labels.Preproduction as PreproductionConfig
import app.labels.Production as ProductionConfig
import videoplayer.VideoKit

class KidsApplication : Application() {

    override fun onCreate() {
        // Sentry app start measurement: start of Application.onCreate
        val startMetrics = e_2.u
        val onCreateStartMs = SystemClock.uptimeMillis()
        val appStartMetrics = e_2.b()
        val applicationOnCreateSpan = appStartMetrics.l
        // The start time is stored only while j is 0, so a start that is already set is kept.
        if (applicationOnCreateSpan.j == 0L) {
            applicationOnCreateSpan.d(onCreateStartMs)
            appStartMetrics.e(this)
        }
        // super.onCreate runs after the start time is taken, so its work falls inside the measured
        // span.
        super.onCreate()

        Timber.a.l(StartupLogTree(0))

        //region Init App config
        val testModeSharedPrefs: SharedPreferences = getSharedPreferences("TestModeSharedPrefs", Context.MODE_PRIVATE)
        // A missing key falls back to PROD. A stored name that is not an AppConfigType constant
        // makes valueOf throw IllegalArgumentException, which stops startup.
        val appConfigType = AppConfigType.valueOf(testModeSharedPrefs.getString("appConfigType", "PROD")!!)
        // The system property "kids.configUrl" points the app at another config host (the local server in runs and tests).
        val appConfigUrl = System.getProperty("kids.configUrl") ?: when (appConfigType) {
            AppConfigType.PROD -> "https://appmeta.kidsapp.example/configs/kids/android/config.json"
            AppConfigType.TEST -> "https://appmeta-test.kidsapp.example/configs/kids/android/config.json"
        }
        AppConfigService.initialize(this, appConfigUrl, exceptionHandler = { ConfigLambda(9)(it) })
        //endregion

        //region Init Dependencies
        val didomi = KidsAppConfig.Didomi(true, "YOUR_DIDOMI_API_KEY")
        val gfk = KidsAppConfig.GFK(
            enabled = true,
            playerId = "YOUR_GFK_PLAYER_ID",
            useProductionEnvironment = true,
        )
        val matomo = KidsAppConfig.Matomo(false, "https://app-stats.kidsapp.example/matomo.php", 1, 2)
        val oewa = KidsAppConfig.Oewa(
            "Redcont/KulturUndFreizeit/Sonstiges/v1kids",
            true,
            true,
            "https://data-0000000000.apps.iocnt.de",
            "YOUR_OEWA_APP_ID",
        )
        val sentry = KidsAppConfig.Sentry("YOUR_SENTRY_DSN", false)
        val updateInfo = KidsAppConfig.UpdateInfo(
            KidsAppConfig.UpdateInfo.MinVersion(
                "Diese Version der KIDS App wird nicht mehr unterstützt. Bitte aktualisiere die App.",
                1,
            ),
        )
        val appConfig = KidsAppConfig(
            "https://afeeds.kidsapp.example/kids",
            "kidschannel",
            100,
            didomi = didomi,
            gfk = gfk,
            matomo = matomo,
            oewa = oewa,
            updateInfo = updateInfo,
            sentry = sentry,
        )

        // The config load and the dependency setup get this one scopeHolder, while the load itself
        // is launched in a separate new scope.
        val scopeHolder = ScopeHolder(createScope())
        val eventStream = newEventStream()
        // The async config and the loader are given the same event stream.
        val asyncAppConfig = AsyncAppConfig(eventStream)

        // onCreate does not wait for this load, so the container below is started while the load
        // may still be running.
        createScope().launchTask(block = { ConfigLoadCoroutine(appConfig, eventStream, this@KidsApplication, scopeHolder).load() })

        val dependencySetup = DispatchLambda(this, appConfig, scopeHolder, asyncAppConfig, 0)
        // Starts the global dependency container; only one may be started
        synchronized(DependencyRegistry.lock) {
            val dependencyApplication = DependencyApplication()
            // The check and the assignment happen under one lock, so two concurrent starts cannot
            // both pass; a second start throws.
            if (DependencyRegistry.container != null) {
                throw KoinAppAlreadyStartedException("A Koin Application has already been started")
            }
            // The container is registered before dependencySetup runs, so setup code that reads
            // DependencyRegistry.container finds it.
            DependencyRegistry.container = dependencyApplication.container
            dependencySetup.invoke(dependencyApplication)
            dependencyApplication.container.completeStartup()
        }
        //endregion

        // Sentry app start measurement: end of Application.onCreate
        val onCreateEndMs = SystemClock.uptimeMillis()
        val endMetrics = e_2.b()
        // The span's name and end time are set only when l.a() returns true; otherwise the span is
        // left as it was.
        if (endMetrics.l.a()) {
            val spanDescription = KidsApplication::class.java.name + ".onCreate"
            val span = endMetrics.l
            span.h = spanDescription
            span.k = onCreateEndMs
        }
    }

    companion object {

        const val INITIAL_INDEX = 0

        /**
         * Returns at once if Didomi is disabled. Otherwise it starts the SDK with German as the
         * language and polls isInitialized, yielding between checks, then emits Unit on
         * initialization. Any Exception is logged, and in that case nothing is emitted.
         */
        @JvmStatic
        suspend fun initializeDidomi(application: KidsApplication, config: KidsAppConfig, initialization: EventSink) {
            val (enabled, apiKey) = config.didomi
            if (!enabled) return
            try {
                Didomi.getInstance().initialize(
                    application,
                    DidomiInitializeParameters(apiKey = apiKey, languageCode = "de"),
                )
                // The loop has no limit: if the SDK never reports ready, the coroutine keeps
                // yielding and the emit never happens.
                while (!Didomi.getInstance().isInitialized()) {
                    yieldControl()
                }
                initialization.emit(Unit)
            } catch (exception: Exception) {
                Timber.a.e(exception, "Error while initializing the Didomi SDK")
            }
        }

        /**
         * Creates the shared VideoKit only if none exists, with fixed script and stylesheet URLs,
         * an empty token and disabled labels. Every call then sets the token, debug labels and
         * playout labels, even on an existing instance.
         */
        @JvmStatic
        fun configureVideoKit(application: KidsApplication, config: KidsAppConfig) {
            if (VideoKit.instance == null) {
                val newVideoKit = VideoKit()
                newVideoKit.scriptUrl = "https://kidsapp.example/oon/media/8.5.1/main-ui.js"
                newVideoKit.stylesheetUrl = "https://kidsapp.example/oon/media/8.5.1/main-ui.css"
                newVideoKit.authToken = ""
                newVideoKit.playoutConfiguration = DisabledLabels
                VideoKit.instance = newVideoKit
            }
            val videoKit = VideoKit.instance as VideoKit
            // When GFK is enabled, useProductionEnvironment picks Production and otherwise
            // Preproduction, both with the playerId; when it is disabled the result is
            // DisabledLabels.
            val playoutConfiguration = if (config.gfk.enabled) {
                Timber.a.b("GFK enabled with playerId: ${config.gfk.playerId}")
                if (config.gfk.useProductionEnvironment) {
                    ProductionConfig(config.gfk.playerId)
                } else {
                    PreproductionConfig(config.gfk.playerId)
                }
            } else {
                Timber.a.b("GFK disabled.")
                DisabledLabels
            }
            videoKit.authToken = "YOUR_VIDEOKIT_AUTH_TOKEN"
            videoKit.showDebugLabels = true
            videoKit.playoutConfiguration = playoutConfiguration
        }
    }
}
