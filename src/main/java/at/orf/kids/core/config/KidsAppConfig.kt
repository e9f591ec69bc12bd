/*
 * Describes the app settings as immutable data classes: endpoint, naming, item-limit and optional
 * player UI fields at the top, plus nested groups, most carrying an enabled flag, for each
 * integration and for update requirements.
 */
package at.orf.kids.core.config

/**
 * Only playerUiCss and playerUiJs have defaults, so every other property, each nested group
 * included, must be supplied to build an instance.
 */
data class KidsAppConfig(
    val apiBaseUrl: String,
    val liveWebstrName: String,
    val maximumSectionItemCount: Int,
    val playerUiCss: String? = null,
    val playerUiJs: String? = null,
    val didomi: Didomi,
    val gfk: GFK,
    val matomo: Matomo,
    val oewa: Oewa,
    val updateInfo: UpdateInfo,
    val sentry: Sentry,
) {
    data class Didomi(val enabled: Boolean, val apiKey: String)
    data class GFK(
        val enabled: Boolean,
        val playerId: String,
        val useProductionEnvironment: Boolean,
    )
    data class Matomo(val enabled: Boolean, val instance: String, val oneInX: Int, val siteId: Int)
    data class Oewa(
        val baseContentPath: String,
        val enabled: Boolean,
        val forceCustomConsentUsage: Boolean,
        val iombSessionBaseUrl: String,
        val offerId: String
    )
    data class UpdateInfo(val minVersion: MinVersion) {
        data class MinVersion(val updateMessage: String, val versionCode: Int)
    }
    data class Sentry(val dsn: String, val enabled: Boolean)
}
