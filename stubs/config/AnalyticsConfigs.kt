// Adapter: the analytics SDK's config, retry policy and log level (stubs/settings, stubs/app/analytics) under the made-up names the files use.
package config

typealias AnalyticsConfig = settings.AnalyticsConfig
typealias RetryPolicy = app.analytics.RetryPolicy
typealias LogLevel = settings.LogLevel
