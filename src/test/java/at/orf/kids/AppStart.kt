/*
 * Starts the app under Robolectric against the served sample and opens the main activity, with a
 * deep link if one is given. It prints the texts on the screen, then presses each requested text
 * in turn, printing the screen and the player after every press. The class callbacks start the
 * local server before the run and stop it after. StartupSupport keeps a validated network and the
 * main looper going, so the app's config load and screen updates happen. The requests the server
 * received are printed last, once they have stopped coming.
 */
package at.orf.kids

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ui.ComposeHostView
import videoplayer.VideoKit

/**
 * The README's start: serves sample/ on localhost, starts the app and its main activity under
 * Robolectric, and prints what the screen shows. Not part of the test run (its name ends in no "Test").
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The app's onCreate has already run; waiting for VideoKit.instance means the loaded
        // config has been applied before the activity starts on it.
        StartupSupport.runUntil(app) { VideoKit.instance != null }
        println("Config loaded from " + System.getProperty("kids.configUrl"))
        // -Dlink=<url> starts the activity with that deep link, as a browser would.
        val link = System.getProperty("link")?.takeIf { it.isNotEmpty() }
        // Without -Dlink the intent is null, and buildActivity then starts the activity with a
        // default intent.
        val intent = link?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it), app, MainActivity::class.java) }
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The activity's content view holds a single ComposeHostView as its first child; the cast
        // fails if that ever changes.
        val host = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ComposeHostView
        StartupSupport.settle(app, host)
        printScreen(host)
        // -Dpress="A|B" presses the element showing each text in turn; <back> presses the system back.
        for (text in System.getProperty("press").orEmpty().split('|').filter { it.isNotEmpty() }) {
            println("Pressing \"$text\"")
            if (text == "<back>") activity.onBackPressedDispatcher.onBackPressed()
            else check(host.press(text)) { "nothing on the screen shows \"$text\" to press" }
            StartupSupport.settle(app, host)
            printScreen(host)
            PlaybackSupport.player(host)?.let { println("The player: " + PlaybackSupport.describe(it)) }
        }
        println("The local server received:")
        StartupSupport.receivedRequests().forEach { println("  $it") }
    }

    private fun printScreen(host: ComposeHostView) {
        println("The screen shows:")
        host.shownTexts.forEach {
            println("  " + it.text + (if (it.selected) "  [selected]" else "") + (if (it.onClick != null) "  [can be pressed]" else ""))
        }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun serveSample() {
            StartupSupport.serveSample()
        }

        @AfterClass
        @JvmStatic
        fun stopServing() {
            StartupSupport.stopServing()
        }
    }
}
