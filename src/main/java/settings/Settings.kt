package settings

// The tab graph's inputs under the names it gives them.

/** Sets the fullscreen flag that hides the bottom bar. */
typealias ThemeStore = app.di2.StateSetter
