package app.settings

// The view models are built with the network status source under this name.
typealias PageConfig = app.connectivity.PlatformProvider
