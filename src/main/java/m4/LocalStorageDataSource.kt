package m4

// The storage implementations serve the favourite profile ids under this name.
typealias LocalStorageDataSource = profiles.FavoriteProfileRepository
