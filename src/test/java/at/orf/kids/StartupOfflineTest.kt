/*
 * Points the app's config URL at a local port where nothing listens, and checks that the app keeps
 * applying its built-in config. That config's GFK setting comes out as Production with the
 * built-in player id. The URL property is set before any test and cleared after all of them.
 */
package at.orf.kids

import app.labels.Production
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import videoplayer.VideoKit

@RunWith(RobolectricTestRunner::class)
class StartupOfflineTest {

    @After
    fun forget() = StartupSupport.forgetApp()

    @Test
    fun unreachableConfigUrlLeavesTheFallbackConfigInForce() {
        // The built-in config has GFK on in production with its own player id.
        StartupSupport.runUntil(RuntimeEnvironment.getApplication()) { VideoKit.instance?.playoutConfiguration is Production }
        // runUntil above fails after 20 s if the Production configuration never appears.
        assertEquals("YOUR_GFK_PLAYER_ID", (VideoKit.instance!!.playoutConfiguration as Production).playerId)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun unreachableConfigHost() {
            // Nothing listens on port 1 of this machine.
            System.setProperty("kids.configUrl", "http://127.0.0.1:1/configs/kids/android/config.json")
        }

        @AfterClass
        @JvmStatic
        fun forgetHost() {
            System.clearProperty("kids.configUrl")
        }
    }
}
