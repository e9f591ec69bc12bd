/*
 * Robolectric test that opens an episode's page from the Start tab by pressing its title and
 * checks that the page shows that title and its description. It then presses the read-more toggle
 * twice to see its label switch from "Mehr lesen" to "Weniger lesen" and back.
 */
package at.orf.kids

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The video page opened from the Start tab: its title and description, and read more/less. */
@RunWith(RobolectricTestRunner::class)
class VideoPageTest : SampleServedTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun forget() = StartupSupport.forgetApp()

    @Test
    fun theVideoPageShowsTitleAndDescriptionAndReadMoreToggles() {
        val host = StartupSupport.startMainScreen(app)
        StartupSupport.press(app, host, "Folge 1")
        val texts = host.texts
        // Only the description's opening sentence is checked, so the assertion holds however much
        // of the description is shown.
        assertTrue(texts.toString(), texts.contains("Folge 1") && texts.any { it.startsWith("Heute besuchen wir den Bauernhof.") })
        StartupSupport.press(app, host, "Mehr lesen")
        assertTrue(host.texts.toString(), host.texts.contains("Weniger lesen"))
        StartupSupport.press(app, host, "Weniger lesen")
        assertTrue(host.texts.toString(), host.texts.contains("Mehr lesen"))
    }
}
