package configcache

// The app module binds the default factory under this name (body 16 of app.di3.KoinDefinitions).
typealias ConfigCache = app.factory.DefaultFactory
