/*
 * Unit tests of AppConfig.toKidsAppConfig. A config map that lacks a required value gives back the
 * fallback instance unchanged. A map holding all of the fallback's values, without the optional
 * playerUiJs and with an unknown key, gives a config equal to the fallback. The companion's
 * fallback is also used by AppConfigServiceTest.
 */
package at.orf.kids.core.config

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class KidsAppConfigTest {

    @Test
    fun configMissingARequiredValueFallsBackWhole() {
        // Only apiBaseUrl is present, plus one extra key, so the required values are missing.
        val incomplete = AppConfig(mapOf("apiBaseUrl" to "https://other.example", "extra" to 1))
        // assertSame: the very fallback comes back, with none of the map's values taken over.
        assertSame(fallback, incomplete.toKidsAppConfig(fallback))
    }

    @Test
    fun unknownKeysAreIgnoredAndOptionalOnesMayBeAbsent() {
        // Jackson turns the fallback into a map of its properties; playerUiJs is then dropped and
        // an unknown key added.
        val map = com.fasterxml.jackson.databind.ObjectMapper().convertValue(fallback, Map::class.java)
            .filterKeys { it != "playerUiJs" } + ("unknown" to true)
        @Suppress("UNCHECKED_CAST")
        val config = AppConfig(map as Map<String, Any>).toKidsAppConfig(fallback.copy(apiBaseUrl = "other"))
        assertEquals(fallback, config)
    }

    companion object {
        val fallback = KidsAppConfig(
            "https://fallback.example/kids", "fallbackchannel", 100,
            didomi = KidsAppConfig.Didomi(true, "key"),
            gfk = KidsAppConfig.GFK(true, "player", true),
            matomo = KidsAppConfig.Matomo(false, "https://fallback.example/matomo.php", 1, 2),
            oewa = KidsAppConfig.Oewa("path", true, true, "https://fallback.example/iomb", "offer"),
            updateInfo = KidsAppConfig.UpdateInfo(KidsAppConfig.UpdateInfo.MinVersion("update", 1)),
            sentry = KidsAppConfig.Sentry("", false),
        )
    }
}
