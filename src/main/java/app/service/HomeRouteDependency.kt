package app.service

// The home route asks for the start-up initializer only to have it made, and so started, once.
typealias HomeRouteDependency = app.startup.StartupInitializer
