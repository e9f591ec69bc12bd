/*
 * Keeps one process-wide app config that starts as a default map and is replaced by a copy from
 * the server. initialize builds a client for the config URL, launches the background load and only
 * then stores the service, which the instance getter needs. The load waits for a validated network
 * before fetching; on failure the exception handler is called and the default stays. getConfig and
 * awaitConfigLoaded join that load, so callers get the server map once it arrives, or the default
 * after a failure or cancellation.
 */
package at.orf.kids.core.config

import android.content.Context
import android.net.ConnectivityManager
import cb.C_2
import cb.K_2
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import Db.B_2
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import app.kids.ui.ComposeHelpers
import P7.d_2
import Q0.F_2
import U8.h0_2
import U8.v_2

class AppConfigService private constructor(
    defaultAppConfig: Map<String, Any>,
    private val appConfigClient: AppConfigClient,
    private val coroutineScope: CoroutineScope,
    private val connectivityManager: ConnectivityManager,
    private val exceptionHandler: (Exception) -> Unit
) {
    private var configLoadingJob: Job? = null
    /**
     * Only a successful fetch writes this, so after a failed load it still holds defaultConfig.
     */
    private var appConfigMap: Map<String, Any> = defaultAppConfig

    suspend fun getConfig(): AppConfig {
        // join also returns normally when the job failed or was cancelled, and then the default
        // map is wrapped.
        configLoadingJob?.join()
        return AppConfig(appConfigMap)
    }

    suspend fun awaitConfigLoaded() {
        configLoadingJob?.join()
    }

    // Waits for connectivity, then replaces the default config with the one from the server.
    private fun loadConfigFromServer() {
        configLoadingJob = coroutineScope.launch {
            try {
                with(ComposeHelpers) { connectivityManager.awaitValidatedNetwork() }
                appConfigMap = appConfigClient.getAppConfig()
            } catch (e: Exception) {
                // The catch also takes CancellationException; this rethrows when the coroutine was
                // cancelled, so cancellation ends the job without reaching exceptionHandler.
                currentCoroutineContext().ensureActive()
                // Anything the handler throws is dropped, so it cannot escape the launched
                // coroutine into the scope.
                try {
                    exceptionHandler(e)
                } catch (_: Exception) {
                }
            }
        }
    }

    companion object {
        private var Instance: AppConfigService? = null
        val instance: AppConfigService
            get() = Instance ?: throw IllegalStateException(
                "AppConfig.initialize() must be called before retrieving instances."
            )

        internal fun clearInstanceForTesting() {
            Instance = null
        }

        /** The default exception handler: a failed load keeps the default config. */
        fun ignoreError(@Suppress("UNUSED_PARAMETER") e: Exception) {}

        fun initialize(
            context: Context,
            configUrl: String,
            defaultConfig: Map<String, Any> = emptyMap(),
            okHttpClient: B_2 = B_2(),
            scope: CoroutineScope = CoroutineScope(
                C_2.c() + K_2.b + CoroutineName("AppConfigService")
            ),
            exceptionHandler: (Exception) -> Unit = { }
        ) {
            // A second call throws IllegalStateException until clearInstanceForTesting resets
            // Instance.
            check(Instance == null) {
                "AppConfig.initialize() was already called."
            }
            val objectMapper = ObjectMapper()
            objectMapper.registerModules(KotlinModule.Builder().build())
            // HTTP client and JSON decoder of the config client
            val builder = v_2()
            builder.x = d_2(okHttpClient, 15)
            builder.p = F_2(objectMapper)
            val retrofit = builder.h.a()
            val configClient = retrofit.a(
                h0_2(AppConfigClient::class.java, configUrl)
            )
            val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
            val service = AppConfigService(
                defaultConfig,
                configClient,
                scope,
                connectivityManager,
                exceptionHandler
            )
            // The job is assigned before Instance is published, so every caller that reaches the
            // service through instance joins the load.
            service.loadConfigFromServer()
            Instance = service
        }
    }
}
