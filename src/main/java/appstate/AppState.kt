/*
 * Type aliases naming the build-variant, version and default-holder types for the dependency
 * module.
 */
package appstate

// The app module binds the build and version facts under these names (bodies 9, 10 and 17 of
// app.di3.KoinDefinitions).
typealias AppStateStore = app.content.BuildVariant
typealias AppStateTracker = app.content.VersionInfo
typealias AppStateService = app.content.DefaultHolder
