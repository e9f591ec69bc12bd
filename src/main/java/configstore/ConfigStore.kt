package configstore

// The app module binds the start-up initializer under this name (body 14 of app.di3.KoinDefinitions).
typealias ConfigStore = app.startup.StartupInitializer
