package app.settings

/**
 * The screen tracker the view models are built with; the network module binds it as
 * AnalyticsTracker.
 */
class SettingsStore
