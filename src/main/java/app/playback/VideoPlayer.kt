package app.playback

/** What the start screen's footer offers for the privacy settings: it opens the consent preferences. */
typealias VideoPlayer = app.di2.PreferencesLauncher
