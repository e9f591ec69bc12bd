/*
 * Tests the Start tab against a copy of the sample in a temporary folder, so a test may rename the
 * feed file without touching sample/. It covers the lanes and teaser titles, the error and retry
 * when the feed is missing, and a profile page. It also covers the favourite toggle as seen in the
 * stored preferences, and the page views sent for the start page and a profile page. Each test
 * starts the main screen anew, and the After hook resets the app's singletons.
 */
package at.orf.kids

import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
import app.storage.PreferencesStore

/** The Start tab from the sample feed: its lanes, a failed load and its retry, a profile page and its favourite. */
@RunWith(RobolectricTestRunner::class)
class StartTabTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun forget() = StartupSupport.forgetApp()

    @Test
    fun theStartTabShowsTheFeedsLanesAndTeaserTitles() {
        val texts = StartupSupport.startMainScreen(app).texts
        assertTrue(texts.toString(), texts.containsAll(listOf("Highlights", "Sendungen", "Neue Videos", "Folge 3", "Sendung B", "Jetzt live")))
    }

    @Test
    fun aFeedThatCannotBeLoadedShowsTheErrorAndRetryLoadsIt() {
        val feed = File(folder, "kids/frontpage")
        val hidden = File(folder, "kids/frontpage.off")
        // With the feed renamed, the server has no file at kids/frontpage, so the load fails and
        // the error shows. Renaming it back before Erneut versuchen lets the retry load it.
        feed.renameTo(hidden)
        val host = StartupSupport.startMainScreen(app)
        assertTrue(host.texts.toString(), host.texts.contains("Da ist etwas schiefgelaufen"))

        hidden.renameTo(feed)
        StartupSupport.press(app, host, "Erneut versuchen")
        assertTrue(host.texts.toString(), host.texts.contains("Highlights"))
    }

    @Test
    fun pressingAProfileTeaserOpensItsPageWithItsVideos() {
        val host = StartupSupport.startMainScreen(app)
        StartupSupport.press(app, host, "Sendung B")
        // dropLast(4) leaves out the four tab labels of the bottom bar, which come last in the
        // texts.
        assertEquals(listOf("Sendung B", "Zu Favoriten", "Folge 3"), host.texts.dropLast(4))
    }

    @Test
    fun theFavouriteToggleStoresTheProfileAndASecondPressRemovesIt() {
        val host = StartupSupport.startMainScreen(app)
        val favorites = GlobalContext.get().get<PreferencesStore>()
        StartupSupport.press(app, host, "Sendung A")
        StartupSupport.press(app, host, "Zu Favoriten")
        // The ids are a flow; first() takes its current value and blocks the test until that value
        // is there.
        assertEquals(listOf("profile-a"), runBlocking { favorites.observeFavoriteProfileIds().first() })

        assertTrue(host.texts.toString(), host.texts.contains("Aus Favoriten entfernen"))
        StartupSupport.press(app, host, "Aus Favoriten entfernen")
        assertEquals(emptyList<String>(), runBlocking { favorites.observeFavoriteProfileIds().first() })
    }

    @Test
    fun openingTheStartTabAndAProfilePageSendsOnePageViewEach() {
        // The count is taken first because the server's log still holds requests from this class's
        // earlier tests. receivedRequests returns only after no request has come for half a
        // second.
        val before = StartupSupport.receivedRequests().size
        val host = StartupSupport.startMainScreen(app)
        StartupSupport.press(app, host, "Sendung A")
        // A request without a category gives null, which makes the list differ from the expected
        // one.
        val categories = StartupSupport.receivedRequests().drop(before).map { Regex("\"category\":\"([^\"]*)\"").find(it)?.groupValues?.get(1) }
        assertEquals(listOf("Redcont/KulturUndFreizeit/Sonstiges/v1kids/start", "Redcont/KulturUndFreizeit/Sonstiges/v1kids/profile"), categories)
    }

    companion object {
        private lateinit var folder: File

        @BeforeClass
        @JvmStatic
        fun serveACopyOfTheSample() {
            folder = Files.createTempDirectory("kids-sample").toFile()
            File("sample").copyRecursively(folder)
            StartupSupport.serveSample(folder)
        }

        @AfterClass
        @JvmStatic
        fun stopServing() {
            StartupSupport.stopServing()
            folder.deleteRecursively()
        }
    }
}
