/*
 * Helpers for the Robolectric tests. They fake a validated network and pump the main looper until
 * a condition holds, start the main screen and wait for its texts to settle, and press texts. They
 * also serve sample/ or a temporary config folder on a local StaticFileServer and reset the app's
 * process-wide singletons between tests. serveSample and serveConfigFolder set the server and
 * folder fields, and stopServing clears them. The config URL property points the app at whichever
 * server started last. Every wait goes through runUntil, so each one ends with a failed check
 * after 20 s.
 */
package at.orf.kids

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import at.orf.kids.core.config.AppConfigService
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import devserver.StaticFileServer
import io.didomi.sdk.Didomi
import java.io.File
import java.nio.file.Files
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import registry.DependencyRegistry
import videoplayer.VideoKit

/** What a device gives the app at start: a validated network, and the main looper turning. */
internal object StartupSupport {

    /** Marks the active network validated and tells the callbacks waiting for one. */
    fun bringNetworkUp(application: Application) {
        val manager = application.getSystemService(ConnectivityManager::class.java)
        // Without an active network there is nothing to mark, and the app stays offline.
        val network = manager.activeNetwork ?: return
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(manager).setNetworkCapabilities(network, capabilities)
        // The callbacks are told again on every call, and runUntil calls this each turn, so
        // callbacks see onAvailable repeatedly.
        shadowOf(manager).networkCallbacks.forEach { it.onAvailable(network) }
    }

    /** Keeps the network up and the main looper running until [done] holds, for at most 20 s. */
    fun runUntil(application: Application, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "the app did not get there in time" }
            // The network and the looper are refreshed every 20 ms turn, so a callback registered
            // during the wait still learns of the network.
            bringNetworkUp(application)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Starts the main activity (with [intent], if given) once the loaded config is applied, and lets its screen settle. */
    fun startMainScreen(application: Application, intent: android.content.Intent? = null): ui.ComposeHostView {
        runUntil(application) { VideoKit.instance != null }
        val activity = org.robolectric.Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val host = activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as ui.ComposeHostView
        settle(application, host)
        // Remembered so that forgetApp can take this screen off its window after the test.
        shownHost = host
        return host
    }

    private var shownHost: ui.ComposeHostView? = null

    /** Presses [text] on [host] and lets the screen settle. */
    fun press(application: Application, host: ui.ComposeHostView, text: String) {
        check(host.press(text)) { "nothing on the screen shows \"$text\" to press" }
        settle(application, host)
    }

    /** Keeps the app running until what [host] shows has stayed the same for half a second (at most 20 s). */
    fun settle(application: Application, host: ui.ComposeHostView) {
        // Example: the texts change at 0.3 s and then stay the same, so the condition first holds
        // once more than 0.5 s has passed without a change, at about 0.8 s plus one 20 ms turn.
        var last = host.texts
        var stableSince = System.currentTimeMillis()
        runUntil(application) {
            val now = host.texts
            if (now != last) {
                last = now
                stableSince = System.currentTimeMillis()
            }
            System.currentTimeMillis() - stableSince > 500
        }
    }

    private var server: StaticFileServer? = null

    /** Serves [folder] (sample/) on localhost and points the app's config URL and streams at it; returns the server's address. */
    fun serveSample(folder: File = File("sample")): String {
        val started = StaticFileServer(folder, 18089)
        server = started
        System.setProperty("kids.configUrl", started.baseUrl + "/configs/kids/android/config.json")
        PlaybackSupport.serveStreams(started.baseUrl)
        return started.baseUrl
    }

    /** The requests the sample server has received (page views), once none has come for half a second. */
    fun receivedRequests(): List<String> {
        // No server means no requests, as after stopServing.
        val received = server?.received ?: return emptyList()
        var seen = -1
        // Example: 2 requests at the first look, 3 half a second later, and 3 again after another
        // half second; the loop then stops and returns those 3.
        while (seen != received.size) {
            seen = received.size
            Thread.sleep(500)
        }
        return received.toList()
    }

    private var configFolder: File? = null

    /**
     * Serves a new temporary folder at the app's config URL that holds only the config [writeSampleConfig] writes
     * and, where [withIomb], the measurement endpoint's answers; returns the server.
     */
    fun serveConfigFolder(withIomb: Boolean = false): StaticFileServer {
        val folder = Files.createTempDirectory("kids-config").toFile()
        File(folder, "configs/kids/android").mkdirs()
        // Copied from sample/iomb, so the server has files under the iomb path.
        if (withIomb) File("sample/iomb").copyRecursively(File(folder, "iomb"))
        configFolder = folder
        val started = StaticFileServer(folder)
        server = started
        System.setProperty("kids.configUrl", started.baseUrl + "/configs/kids/android/config.json")
        return started
    }

    /** Writes the sample config, as [edit] changes it, as the config of [serveConfigFolder]'s folder; returns it. */
    fun writeSampleConfig(edit: (ObjectNode) -> Unit): ObjectNode {
        val mapper = ObjectMapper()
        // The sample config is read anew on each call, so edits never build on an earlier test's
        // changes.
        val config = mapper.readTree(File("sample/configs/kids/android/config.json")) as ObjectNode
        edit(config)
        // Writing replaces the served file, and the app reads it when it next fetches its config.
        mapper.writeValue(File(configFolder, "configs/kids/android/config.json"), config)
        return config
    }

    fun stopServing() {
        server?.close()
        server = null
        // Only the folder from serveConfigFolder is deleted here; a folder given to serveSample is
        // left to its caller, as StartTabTest deletes its own copy.
        configFolder?.deleteRecursively()
        configFolder = null
        System.clearProperty("kids.configUrl")
        PlaybackSupport.stopServingStreams()
    }

    /** The app keeps process-wide singletons; each test starts a fresh app. */
    fun forgetApp() {
        // Taking the last screen off its window ends its composition, so it no longer runs again.
        shownHost?.let { (it.parent as android.view.ViewGroup).removeView(it) }
        shownHost = null
        // Each singleton is cleared so the next app start builds it again; waiting on
        // VideoKit.instance then waits for the new one.
        AppConfigService.clearInstanceForTesting()
        DependencyRegistry.container = null
        VideoKit.instance = null
        // The consent SDK keeps its instance privately; a new app gets a new one.
        Didomi::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }
}
