package app.network

// The HTTP client definition asks for the app's Context (androidContext()) under this name.
typealias NetworkSettings = android.content.Context
