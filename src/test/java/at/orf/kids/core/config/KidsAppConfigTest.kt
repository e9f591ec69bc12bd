package at.orf.kids.core.config

import devserver.StaticFileServer
import feign.Feign
import feign.Target
import feign.jackson.JacksonDecoder
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class KidsAppConfigTest {

    private val fallback = KidsAppConfig(
        "https://fallback.example/kids", "fallbackchannel", 100,
        didomi = KidsAppConfig.Didomi(true, "key"),
        gfk = KidsAppConfig.GFK(true, "player", true),
        matomo = KidsAppConfig.Matomo(false, "https://fallback.example/matomo.php", 1, 2),
        oewa = KidsAppConfig.Oewa("path", true, true, "https://fallback.example/iomb", "offer"),
        updateInfo = KidsAppConfig.UpdateInfo(KidsAppConfig.UpdateInfo.MinVersion("update", 1)),
        sentry = KidsAppConfig.Sentry("", false),
    )

    @Test
    fun servedConfigMapsOntoKidsAppConfig() {
        StaticFileServer(File("sample")).use { server ->
            val client = Feign.builder().decoder(JacksonDecoder()).target(
                Target.HardCodedTarget(AppConfigClient::class.java, server.baseUrl + "/configs/kids/android/config.json")
            )
            val config = AppConfig(client.getAppConfig()).toKidsAppConfig(fallback)
            assertEquals("http://127.0.0.1:18089/kids", config.apiBaseUrl)
            assertEquals(24, config.maximumSectionItemCount)
            assertEquals(false, config.gfk.enabled)
            assertEquals(null, config.playerUiJs)
        }
    }

    @Test
    fun configMissingARequiredValueFallsBackWhole() {
        val incomplete = AppConfig(mapOf("apiBaseUrl" to "https://other.example", "extra" to 1))
        assertSame(fallback, incomplete.toKidsAppConfig(fallback))
    }
}
