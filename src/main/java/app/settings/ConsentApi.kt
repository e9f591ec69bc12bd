package app.settings

// ConsentChecker is built with the Didomi initializer under this name.
typealias ConsentApi = app.consent.DidomiInitializer
