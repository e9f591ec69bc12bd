/*
 * Robolectric tests of AppConfigService under a plain android.app.Application, so nothing else
 * initializes the service first. Each test calls initialize with a config URL, optional defaults
 * and an exception handler, then awaits getConfig. @Before gives the active network the internet
 * and validated capabilities, and @After clears the singleton so the next test may initialize
 * again. A served config must replace the defaults, an unreachable one must leave the very
 * defaults map in place and report the failure, and a second initialize must throw.
 */
package at.orf.kids.core.config

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import devserver.StaticFileServer
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

// The service on its own, without the app's start-up around it.
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class AppConfigServiceTest {

    /**
     * The map handed over as defaults; the unreachable-URL test checks that this same instance
     * comes back.
     */
    private val defaults = mapOf<String, Any>("apiBaseUrl" to "https://fallback.example/kids")

    @Before
    fun validatedNetwork() {
        // The service waits for a validated network before it loads.
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /**
     * Without this, the next test's initialize would throw IllegalStateException, as
     * secondInitializeIsRefused shows.
     */
    @After
    fun clear() = AppConfigService.clearInstanceForTesting()

    private fun loadedConfig(url: String): AppConfig {
        // Set from the exception handler and read only after getConfig has returned.
        var failure: Exception? = null
        AppConfigService.initialize(RuntimeEnvironment.getApplication(), url, defaults, exceptionHandler = { failure = it })
        // getConfig suspends until a config is ready; the 20-second timeout fails the test instead
        // of letting it hang.
        val config = runBlocking { withTimeout(20_000) { AppConfigService.instance.getConfig() } }
        if (url.contains(":1/")) assertEquals(true, failure != null)
        return config
    }

    @Test
    fun servedConfigReplacesTheDefault() {
        // Serves the sample folder; use closes the server when the block ends, even on failure.
        StaticFileServer(File("sample")).use { server ->
            val config = loadedConfig(server.baseUrl + "/configs/kids/android/config.json")
            // The served file's value has replaced the one in defaults.
            assertEquals("http://127.0.0.1:18089/kids", config.configMap["apiBaseUrl"])
            // The fallback is used whole only when a required value is missing, as
            // KidsAppConfigTest shows, so this count comes from the served map.
            assertEquals(24, config.toKidsAppConfig(KidsAppConfigTest.fallback).maximumSectionItemCount)
        }
    }

    @Test
    fun unreachableConfigUrlKeepsTheDefaultAndReportsTheFailure() {
        val config = loadedConfig("http://127.0.0.1:1/config.json")
        // assertSame: the defaults map itself is kept, not a copy or a merge.
        assertSame(defaults, config.configMap)
    }

    /**
     * The test passes only if the second call throws IllegalStateException; both URLs are
     * unreachable, so nothing served is ever loaded.
     */
    @Test(expected = IllegalStateException::class)
    fun secondInitializeIsRefused() {
        AppConfigService.initialize(RuntimeEnvironment.getApplication(), "http://127.0.0.1:1/a.json")
        AppConfigService.initialize(RuntimeEnvironment.getApplication(), "http://127.0.0.1:1/b.json")
    }
}
