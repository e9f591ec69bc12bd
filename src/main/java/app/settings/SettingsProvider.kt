package app.settings

/** Something the settings screen asks about the app's state; the consent check is one. */
interface SettingsProvider
