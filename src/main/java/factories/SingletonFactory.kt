package factories

// The app module's singleton bodies are the merged definitions of app.di3, counted the same way.
typealias SingletonFactory = app.di3.KoinDefinitions
