package content

// The app module binds the image loader under this name (body 11 of app.di3.KoinDefinitions).
typealias ContentRepository = app.imageloader.Loader
