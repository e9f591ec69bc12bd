/*
 * Checks that deep links select the Discover tab on a letter or open a profile page. It also
 * checks that the test settings screen stores a config choice that the next app start follows.
 * Both tests start the main screen on the served sample, and the After hook resets the app's
 * singletons so each test begins fresh. The second test restarts the app by hand after removing
 * the served config URL property and giving the active network empty capabilities. It then reads
 * the config client through reflection.
 */
package at.orf.kids

import android.app.Instrumentation
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import app.filter.FilterLambda
import at.orf.kids.core.config.AppConfigService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Deep links into the tabs and the app graph, and the test settings' config choice. */
@RunWith(RobolectricTestRunner::class)
class LinksAndTestSettingsTest : SampleServedTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun forget() = StartupSupport.forgetApp()

    private fun link(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url))

    @Test
    fun aDeepLinkOpensDiscoverOnItsLetterAndANewOneAProfile() {
        val host = StartupSupport.startMainScreen(app, link("https://app.example/entdecken/B"))
        assertEquals(listOf("B", "Entdecken"), host.shownTexts.filter { it.selected }.map { it.text })
        assertTrue(host.texts.toString(), host.texts.containsAll(listOf("Bauernhof", "Bibi Biber")))

        // The second link arrives through onNewIntent on the same activity, as when the app is
        // already open. It replaces the Discover screen with the profile page.
        Instrumentation().callActivityOnNewIntent(host.context as MainActivity, link("https://app.example/sendung/profile-a"))
        StartupSupport.settle(app, host)
        assertEquals(listOf("Sendung A", "Zu Favoriten", "Folge 1", "Folge 2"), host.texts)
    }

    @Test
    fun theStoredTestSettingPicksTheConfigUrlAtTheNextStart() {
        val host = StartupSupport.startMainScreen(app)
        // Invoking FilterLambda with the nav controller and 6 brings up the screen whose texts are
        // PROD and TEST, with PROD selected.
        FilterLambda((host.context as MainActivity).navController!!, 6)()
        StartupSupport.settle(app, host)
        assertEquals(listOf("PROD", "TEST"), host.texts)
        assertEquals(listOf("PROD"), host.shownTexts.filter { it.selected }.map { it.text })
        StartupSupport.press(app, host, "TEST")
        assertEquals(listOf("TEST"), host.shownTexts.filter { it.selected }.map { it.text })

        // The next start, without the local server's URL and without a validated network: the app
        // picks the stored setting's URL, and loads nothing.
        StartupSupport.forgetApp()
        val served = System.getProperty("kids.configUrl")
        System.clearProperty("kids.configUrl")
        val manager = app.getSystemService(ConnectivityManager::class.java)
        // Capabilities without INTERNET or VALIDATED mean no validated network, so the restarted
        // app never fetches a config. The check below then sees only the URL picked from the
        // stored setting.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, ShadowNetworkCapabilities.newInstance())
        try {
            app.onCreate()
        } finally {
            // The property is restored even if onCreate throws, because the class-level server
            // still runs for the later tests.
            System.setProperty("kids.configUrl", served)
        }
        val client = AppConfigService::class.java.getDeclaredField("appConfigClient")
            .apply { isAccessible = true }.get(AppConfigService.instance)
        assertTrue(client.toString(), "url=https://appmeta-test.kidsapp.example/configs/kids/android/config.json" in client.toString())
    }
}
