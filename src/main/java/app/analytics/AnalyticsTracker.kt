/*
 * AnalyticsTracker is only another name for SettingsStore; both refer to the same class.
 */
package app.analytics

typealias AnalyticsTracker = app.settings.SettingsStore
