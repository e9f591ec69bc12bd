package app.profiles

// FavoriteProfilesSource is built with the favourite store that the storage module binds.
typealias ProfileCache = app.storage.PreferencesStore
