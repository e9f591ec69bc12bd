/*
 * Drives the Live tab: opening it and pressing Abspielen loads the live source into the player
 * found in the view tree, and the source's URL and metadata are checked. Other tests enter and
 * leave fullscreen through the PlayerView and feed a shadow accelerometer an upright reading to
 * check the requested orientation. Another points the live stream at a missing file to see the
 * retry. The After hook resets the app and restores the stream properties, because the
 * failed-stream test changes them and a later test would otherwise load the missing manifest.
 */
package at.orf.kids

import android.content.pm.ActivityInfo
import android.hardware.Sensor
import android.hardware.SensorManager
import com.bitmovin.player.api.source.LoadingState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/** The Live tab: its metadata and the live source in the player, fullscreen and the bottom bar, the device held upright, a failed stream and its retry. */
@RunWith(RobolectricTestRunner::class)
class LiveTabTest : SampleServedTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun forget() {
        StartupSupport.forgetApp()
        PlaybackSupport.serveStreams(baseUrl)
    }

    /**
     * Takes a host so a test can add sensors before the tab opens. The press only settles, and the
     * play button may come later, so it waits for the text.
     */
    private fun openLiveAndPlay(host: ui.ComposeHostView = StartupSupport.startMainScreen(app)): ui.ComposeHostView {
        StartupSupport.press(app, host, "Live")
        StartupSupport.runUntil(app) { host.texts.contains("Abspielen") }
        StartupSupport.press(app, host, "Abspielen")
        return host
    }

    @Test
    fun theLiveTabLoadsTheLiveSourceAndShowsItsMetadata() {
        val host = openLiveAndPlay()
        // LoadingState.Loaded means the player resolved the manifest that the liveStreamUrl
        // property points at, here the sample's live/manifest.mpd.
        StartupSupport.runUntil(app) { PlaybackSupport.player(host)?.source?.loadingState == LoadingState.Loaded }
        assertEquals("$baseUrl/media/live/manifest.mpd", PlaybackSupport.player(host)!!.source!!.config.url)
        assertTrue(host.texts.toString(), host.texts.contains("Kinderprogramm live"))
    }

    @Test
    fun fullscreenHidesTheBottomBarAndLeavingItBringsItBack() {
        val host = openLiveAndPlay()
        StartupSupport.runUntil(app) { PlaybackSupport.player(host)?.source?.loadingState == LoadingState.Loaded }
        assertTrue(host.texts.toString(), host.texts.contains("Entdecken"))
        PlaybackSupport.playerView(host)!!.enterFullscreen()
        StartupSupport.settle(app, host)
        // Either text still shown would mean the bar or the metadata stayed visible under the
        // fullscreen player.
        assertFalse(host.texts.toString(), host.texts.contains("Entdecken") || host.texts.contains("Kinderprogramm live"))
        PlaybackSupport.playerView(host)!!.exitFullscreen()
        StartupSupport.settle(app, host)
        // The bar is back, with the Live tab still selected.
        assertEquals(listOf("Live"), host.shownTexts.filter { it.selected }.map { it.text })
    }

    @Test
    fun holdingTheDeviceUprightKeepsThePortraitPageAndItsBar() {
        val host = StartupSupport.startMainScreen(app)
        val activity = host.context as android.app.Activity
        val sensors = shadowOf(activity.getSystemService(SensorManager::class.java))
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        // The accelerometer is added before the Live tab opens, so it is already there when the
        // Live screen starts.
        sensors.addSensor(accelerometer)
        openLiveAndPlay(host)
        StartupSupport.runUntil(app) { PlaybackSupport.player(host)?.source?.loadingState == LoadingState.Loaded }
        // Gravity along the device's long side: held upright, 0 degrees.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(0f, SensorManager.GRAVITY_EARTH, 0f)).build())
        StartupSupport.settle(app, host)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, activity.requestedOrientation)
        assertTrue(host.texts.toString(), host.texts.contains("Entdecken"))
    }

    @Test
    fun aFailedLiveStreamShowsTheRetry() {
        // Pointing the live stream at a file the server lacks makes the load fail and brings up
        // Erneut versuchen. Serving the real manifest again before the press lets the retry
        // succeed.
        PlaybackSupport.serveStreams(baseUrl, liveManifest = "missing/manifest.mpd")
        val host = openLiveAndPlay()
        StartupSupport.runUntil(app) { host.texts.contains("Erneut versuchen") }
        PlaybackSupport.serveStreams(baseUrl)
        StartupSupport.press(app, host, "Erneut versuchen")
        StartupSupport.runUntil(app) { host.texts.contains("Kinderprogramm live") }
    }
}
