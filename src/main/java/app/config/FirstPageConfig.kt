package app.config

// The view models are built with the screen tracker under this name.
typealias FirstPageConfig = app.settings.SettingsStore
