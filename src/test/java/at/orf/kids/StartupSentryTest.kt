/*
 * Serves the sample config with Sentry switched on or off and checks M0_2.e() once the app has
 * applied that config. Each config also gets a GFK player id of its own, and loadConfig waits
 * until VideoKit reports that id, so the check sees this config and not an earlier one. With the
 * methods sorted by name, the off case runs before the on case.
 */
package at.orf.kids

import com.fasterxml.jackson.databind.node.ObjectNode
import io.sentry.M0_2
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import videoplayer.VideoKit

/** Sentry starts only when the loaded config enables it; once started it stays for the process, hence the order. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
class StartupSentryTest {

    @After
    fun forget() = StartupSupport.forgetApp()

    @Test
    fun a_sentryStaysOffWhileTheConfigDisablesIt() {
        loadConfig(sentryEnabled = false)
        assertFalse(M0_2.e())
    }

    @Test
    fun b_sentryStartsWhenTheConfigEnablesIt() {
        loadConfig(sentryEnabled = true)
        // The start may lag behind the config being applied, so it is waited for rather than read
        // once.
        StartupSupport.runUntil(RuntimeEnvironment.getApplication()) { M0_2.e() }
        assertTrue(M0_2.e())
    }

    // The app asks for its config only once the network is up, so the served file can still change here.
    private fun loadConfig(sentryEnabled: Boolean) {
        StartupSupport.writeSampleConfig { config ->
            (config["sentry"] as ObjectNode).put("enabled", sentryEnabled).put("dsn", "https://key@127.0.0.1/1")
            // A player id of its own tells when this config has been applied.
            (config["gfk"] as ObjectNode).put("enabled", true).put("playerId", "sentry-$sentryEnabled")
        }
        StartupSupport.runUntil(RuntimeEnvironment.getApplication()) {
            (VideoKit.instance?.playoutConfiguration as? app.labels.Preproduction)?.playerId == "sentry-$sentryEnabled"
        }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun serveConfig() {
            StartupSupport.serveConfigFolder()
        }

        @AfterClass
        @JvmStatic
        fun stopServing() = StartupSupport.stopServing()
    }
}
