package app.consent

// The network module binds the consent readiness check under this name (ModuleDefinitions kind 13).
internal typealias ConsentManager = app.favorites.ConsentChecker
