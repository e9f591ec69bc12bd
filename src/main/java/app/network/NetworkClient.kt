package app.network

// The content clients are built by the app's Feign instance (bound in the client module).
typealias NetworkClient = feign.Feign
