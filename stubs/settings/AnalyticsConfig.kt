// Stand-in for the analytics SDK's configuration: the license key, where events are sent and how failed sends are retried.
package settings

import app.analytics.RetryPolicy

class AnalyticsConfig(
    @JvmField val licenseKey: String,
    @JvmField val backendUrl: String,
    @JvmField val retryPolicy: RetryPolicy = RetryPolicy.NO_RETRY,
)
