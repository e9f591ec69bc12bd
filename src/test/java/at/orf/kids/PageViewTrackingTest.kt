/*
 * Serves a config folder that holds the sample config, with oewa switched on or off, and the
 * measurement answers. It waits until startup builds a tracker from that config, reports the start
 * page through the AnalyticsTracker, and checks what reaches the server. With oewa on, exactly one
 * POST to the iomb events path carries a category made of the config's baseContentPath and the
 * page name; with oewa off, nothing arrives. The After hook empties the server's log, so each test
 * counts only its own requests.
 */
package at.orf.kids

import app.analytics.AnalyticsTracker
import app.dispatch.ZensusTracker
import app.startup.StartupInitializer
import com.fasterxml.jackson.databind.node.ObjectNode
import devserver.StaticFileServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A page view reported to the screens' tracker goes out as the tracker made from the loaded config sends it. */
@RunWith(RobolectricTestRunner::class)
class PageViewTrackingTest {

    @After
    fun forget() {
        StartupSupport.forgetApp()
        server.received.clear()
    }

    @Test
    fun aPageViewIsPostedOnceWithTheBasePathAndCategory() {
        val basePath = trackStartPage(oewaEnabled = true)
        StartupSupport.runUntil(RuntimeEnvironment.getApplication()) { server.received.isNotEmpty() }
        // The pause lets any second POST arrive, so that single() would fail on a duplicate.
        Thread.sleep(300)
        val post = server.received.single()
        assertTrue(post, post.startsWith("POST /iomb/events {"))
        assertTrue(post, post.contains("\"category\":\"${basePath}start\""))
    }

    @Test
    fun nothingIsSentWhileOewaIsOff() {
        trackStartPage(oewaEnabled = false)
        // There is nothing to wait for when nothing is sent, so a fixed pause gives any stray
        // request time to arrive.
        Thread.sleep(500)
        assertEquals(emptyList<String>(), server.received)
    }

    /** Serves the sample config with oewa on or off, waits for the tracker made from it and reports the start page. */
    private fun trackStartPage(oewaEnabled: Boolean): String {
        val config = StartupSupport.writeSampleConfig { config ->
            (config["oewa"] as ObjectNode).put("enabled", oewaEnabled).put("iombSessionBaseUrl", server.baseUrl + "/iomb")
        }
        val controller = GlobalContext.get().get<StartupInitializer>().controller
        StartupSupport.runUntil(RuntimeEnvironment.getApplication()) { controller.tracker != null }
        assertEquals(oewaEnabled, (controller.tracker as ZensusTracker).oewaEnabled)
        GlobalContext.get().get<AnalyticsTracker>().track("start")
        // An empty trackQueue means the page view has been handed on before the caller looks at
        // the server.
        StartupSupport.runUntil(RuntimeEnvironment.getApplication()) { controller.trackQueue.isEmpty }
        return config["oewa"]["baseContentPath"].asText()
    }

    companion object {
        private lateinit var server: StaticFileServer

        @BeforeClass
        @JvmStatic
        fun serveConfig() {
            server = StartupSupport.serveConfigFolder(withIomb = true)
        }

        @AfterClass
        @JvmStatic
        fun stopServing() = StartupSupport.stopServing()
    }
}
