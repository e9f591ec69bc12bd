package app.consent

// The consent check waits for the consent SDK through the start-up dependencies.
typealias DidomiInitializer = deps.StartupDependencies
