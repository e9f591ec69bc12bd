package app.repository

// The video screen's repository is the data-flow module's VideoRepository.
typealias VideoRepository = app.repositories.VideoRepository
