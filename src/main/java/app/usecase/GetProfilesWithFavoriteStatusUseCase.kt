package app.usecase

// The search view model loads its profiles through the content repository under this name.
typealias GetProfilesWithFavoriteStatusUseCase = app.repository.ContentRepository
