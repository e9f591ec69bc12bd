/*
 * Starts the app on the served sample and checks that the loaded config reaches VideoKit, the
 * consent SDK and the published AsyncAppConfig. It checks that every Koin definition resolves. It
 * also checks that the main screen shows the four home tabs, with the selection moving on a press,
 * and that the consent notice appears once the SDK is ready. The activities here are built
 * directly, without startMainScreen, so their first frame is checked before any settling.
 */
package at.orf.kids

import android.view.ViewGroup
import at.orf.kids.core.config.AsyncAppConfig
import io.didomi.sdk.Didomi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tracking.DisabledLabels
import ui.ComposeHostView
import videoplayer.VideoKit

@RunWith(RobolectricTestRunner::class)
class StartupTest : SampleServedTest() {

    @After
    fun forget() = StartupSupport.forgetApp()

    @Test
    fun appStartsAndAppliesTheLoadedConfig() {
        // The sample config turns GFK off, where the built-in one has it on.
        StartupSupport.runUntil(RuntimeEnvironment.getApplication()) { VideoKit.instance?.playoutConfiguration === DisabledLabels }
        assertEquals("sample-consent-key", Didomi.getInstance().parameters?.apiKey)
        val published = runBlocking { GlobalContext.get().get<AsyncAppConfig>()() }
        // The API base points at the local server's port, so it comes from the served sample
        // rather than the built-in config.
        assertEquals("http://127.0.0.1:18089/kids", published.apiBaseUrl)
    }

    @OptIn(KoinInternalApi::class)
    @Test
    fun everyDefinitionTheContainerHoldsResolves() {
        val koin = GlobalContext.get()
        // Each registered factory is resolved by its primary type and qualifier. Every exception
        // becomes one line naming its definition, so the assertion lists all failures at once.
        val failures = koin.instanceRegistry.instances.values.mapNotNull { factory ->
            val definition = factory.beanDefinition
            // View models of one item (a profile, a section) take its id.
            runCatching { koin.get<Any>(definition.primaryType, definition.qualifier) { parametersOf("some-id") } }
                .exceptionOrNull()?.let { "$definition: $it" }
        }
        assertEquals(emptyList<String>(), failures)
    }

    @Test
    fun mainScreenShowsTheHomeTabsAndSelectingOneMovesTheSelection() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ComposeHostView
        // The bottom bar comes last, under the Start tab's screen.
        assertEquals(listOf("Start", "Entdecken", "Meine Inhalte", "Live"), host.texts.takeLast(4))
        assertEquals(listOf("Start"), host.shownTexts.filter { it.selected }.map { it.text })

        host.press("Live")
        StartupSupport.runUntil(activity.application) { true }
        assertEquals(listOf("Live"), host.shownTexts.filter { it.selected }.map { it.text })
    }

    @Test
    fun consentNoticeShowsOverTheMainScreenOnceTheConsentSdkIsReady() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The notice is not shown right after setup; waiting with a running looper and network
        // brings it up.
        assertEquals(false, Didomi.getInstance().isNoticeVisible)
        StartupSupport.runUntil(activity.application) { Didomi.getInstance().isNoticeVisible }
    }
}
