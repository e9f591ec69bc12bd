package app.profiles

// FavoriteProfilesSource is built with the favourite profile repository under this name.
typealias ProfileCache = profiles.FavoriteProfileRepository
