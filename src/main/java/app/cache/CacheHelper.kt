package app.cache

// The connectivity holders are built with the image loader, bound as content.ContentRepository.
typealias CacheHelper = content.ContentRepository
