/*
 * Robolectric tests that open an episode page, press play and wait with StartupSupport.runUntil
 * until the player gives a result. For the first episode the player's source must finish loading,
 * and its config must carry the episode's DASH manifest from the test server at baseUrl. For the
 * second episode, whose source fails, the page must show its error text and the retry button.
 * PlaybackSupport.player finds the player on the host and may give null until there is one.
 */
package at.orf.kids

import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.api.source.SourceType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Playing a video on its page: the episode's DASH source goes into the player; a source that fails shows the error. */
@RunWith(RobolectricTestRunner::class)
class VideoPlaybackTest : SampleServedTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun forget() = StartupSupport.forgetApp()

    @Test
    fun pressingPlayLoadsTheEpisodesDashSource() {
        val host = StartupSupport.startMainScreen(app)
        StartupSupport.press(app, host, "Folge 1")
        StartupSupport.press(app, host, "Abspielen")
        // Waits for the loaded state, not just for a source, so the config read next belongs to a
        // source that has loaded; player and source may still be null on the first checks.
        StartupSupport.runUntil(app) { PlaybackSupport.player(host)?.source?.loadingState == LoadingState.Loaded }
        val source = PlaybackSupport.player(host)!!.source!!.config
        // The expected URL is the test server's baseUrl, inherited from SampleServedTest, followed
        // by the episode's manifest path.
        assertEquals("$baseUrl/media/folge-1/manifest.mpd", source.url)
        assertEquals(SourceType.Dash, source.type)
        // The page still shows the episode's title while the player has its source.
        assertTrue(host.texts.toString(), host.texts.contains("Folge 1"))
    }

    @Test
    fun anEpisodeWhoseSourceFailsShowsTheError() {
        val host = StartupSupport.startMainScreen(app)
        StartupSupport.press(app, host, "Folge 2")
        StartupSupport.press(app, host, "Abspielen")
        // Waits for the retry button, then checks the error message shown with it.
        StartupSupport.runUntil(app) { host.texts.contains("Erneut versuchen") }
        assertTrue(host.texts.toString(), host.texts.contains("Da ist etwas schiefgelaufen"))
    }
}
