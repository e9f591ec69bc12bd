/*
 * Maps each environment to its URL template. Only LIVE names a setting, so STAGING always yields
 * its default template, and a set property's value is returned unchanged.
 */
package api

/**
 * A TV API environment. "{version}" in the URL template stands for the API version. The system
 * property named by [setting], when set, gives the live environment's template instead (a local
 * server in runs and tests), as `kids.configUrl` does for the config.
 */
enum class Environment(private val defaultTemplate: String, private val setting: String? = null) {
    STAGING("https://api-staging.tvapi.example/{version}/"),
    LIVE("https://api.tvapi.example/{version}/", "kids.episodeApiUrl"),
    ;

    // Read on each use: the setting may be given after the class is loaded.
    val urlTemplate: String get() = setting?.let { System.getProperty(it) } ?: defaultTemplate
}
