/*
 * Robolectric tests that start the main screen through StartupSupport, press on-screen texts by
 * their label and then compare what host.texts or host.shownTexts hold. Every test builds its own
 * main screen, and StartupSupport.forgetApp runs after each one, whether it passed or failed. The
 * tests cover several parts of the app: the Discover letter strip and its profiles, a profile's
 * page, and the My content tab reading the stored favourite. They also cover the footer's info
 * pages, including the privacy page's link into the Didomi consent preferences.
 */
package at.orf.kids

import app.storage.PreferencesStore
import io.didomi.sdk.Didomi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Discover and My content tabs from the sample profiles, and the info pages of the start screen's footer. */
@RunWith(RobolectricTestRunner::class)
class TabsAndPagesTest : SampleServedTest() {
    /**
     * A getter, so each use asks RuntimeEnvironment for the application of the test that is
     * running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun forget() = StartupSupport.forgetApp()

    @Test
    fun discoverShowsTheLettersAndPressingOneShowsItsProfiles() {
        val host = StartupSupport.startMainScreen(app)
        StartupSupport.press(app, host, "Entdecken")
        // Single-character texts are taken as the letter strip; shownTexts keeps each text
        // together with its onClick, which the next assertions need.
        val letters = host.shownTexts.filter { it.text.length == 1 }
        // All 26 letters and then "#", in that order, whether or not they can be pressed.
        assertEquals("ABCDEFGHIJKLMNOPQRSTUVWXYZ#".map { it.toString() }, letters.map { it.text })
        // Only letters with profiles can be pressed; the first of them is picked.
        assertEquals(listOf("B", "S", "T", "#"), letters.filter { it.onClick != null }.map { it.text })
        // So the tab opens on B's profiles, such as Bibi Biber, without B being pressed.
        assertTrue(host.texts.toString(), host.texts.containsAll(listOf("Bauernhof", "Bibi Biber")))

        StartupSupport.press(app, host, "#")
        assertTrue(host.texts.toString(), host.texts.contains("3, 2, 1 los"))
        // Pressing "#" replaces the list: its profile is shown and B's profile is gone.
        assertTrue(host.texts.toString(), "Bibi Biber" !in host.texts)
    }

    @Test
    fun pressingAProfileOnDiscoverOpensItsPage() {
        val host = StartupSupport.startMainScreen(app)
        StartupSupport.press(app, host, "Entdecken")
        StartupSupport.press(app, host, "S")
        StartupSupport.press(app, host, "Sendung A")
        // dropLast(4) leaves out the last four texts, which these tests never compare; before them
        // the page lists its title, the favourite button and the episodes in order.
        assertEquals(listOf("Sendung A", "Zu Favoriten", "Folge 1", "Folge 2"), host.texts.dropLast(4))
    }

    @Test
    fun myContentShowsTheStoredFavouriteOnly() {
        val host = StartupSupport.startMainScreen(app)
        StartupSupport.press(app, host, "Meine Inhalte")
        // With no favourite stored, the tab holds only its heading.
        assertEquals(listOf("Meine Inhalte"), host.texts.dropLast(4))

        // The favourite is written straight into the store taken from Koin; runBlocking waits for
        // the write to finish before the screen is pressed again.
        runBlocking { GlobalContext.get().get<PreferencesStore>().putFavoriteProfileId("profile-b") }
        // Going to Start and back opens the tab anew, and it then lists the stored profile's
        // title.
        StartupSupport.press(app, host, "Start")
        StartupSupport.press(app, host, "Meine Inhalte")
        assertEquals(listOf("Meine Inhalte", "Sendung B"), host.texts.dropLast(4))
    }

    @Test
    fun anInfoPageOpensFromTheFooterAndBackLeavesIt() {
        val host = StartupSupport.startMainScreen(app)
        StartupSupport.press(app, host, "Kontakt")
        // Compared whole, without dropLast, so the info page must show nothing but the back button
        // and its title.
        assertEquals(listOf("Zurück", "Kontakt"), host.texts)
        StartupSupport.press(app, host, "Zurück")
        // Back returns to the start screen, whose footer holds the Impressum link.
        assertTrue(host.texts.toString(), host.texts.contains("Impressum/ Offenlegung"))
    }

    @Test
    fun thePrivacyPageShowsTheCookieSectionWhoseLinkOpensTheConsentPreferences() {
        val host = StartupSupport.startMainScreen(app)
        StartupSupport.press(app, host, "Datenschutz-Info")
        assertEquals(listOf("Zurück", "Datenschutz-Info", "Cookie\u2011Einstellungen"), host.texts.take(3))
        assertTrue(host.texts.toString(), host.texts.contains("Cookie Name: ioam2018"))
        // Checked before the press, so the later true can only come from the link.
        assertFalse(Didomi.getInstance().isPreferencesVisible)
        StartupSupport.press(app, host, "Diese Cookie-Einstellungen können Sie hier anpassen.")
        assertTrue(Didomi.getInstance().isPreferencesVisible)
    }
}
