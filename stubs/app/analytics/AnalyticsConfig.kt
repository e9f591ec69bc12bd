// Stand-in for the playback analytics SDK's config types under the made-up names the files use: licence, retry, log level, metadata.
package app.analytics

enum class RetryPolicy { NO_RETRY, SHORT_TERM, LONG_TERM }

enum class LogLevel { DEBUG, INFO, WARNING, ERROR }

class AnalyticsLicense(
    val key: String,
    val disableQuartileHeartbeat: Boolean = false,
    val disableHearbeatWhilePlayerPreloading: Boolean = false,
    val retryPolicy: RetryPolicy = RetryPolicy.NO_RETRY,
    val ingressUrl: String? = null,
    val logLevel: LogLevel = LogLevel.ERROR,
    val enableOlaMetrics: Boolean = false,
)

class AnalyticsMetadata(
    val contentType: String? = null,
    val customData1: String? = null,
    val customData2: String? = null,
    val customData5: String? = null,
)

class AnalyticsSettings(val analyticsMetadata: AnalyticsMetadata = AnalyticsMetadata())
