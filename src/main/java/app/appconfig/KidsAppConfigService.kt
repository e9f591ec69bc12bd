package app.appconfig

// The content repository reads the remote config and the fallback config; bound under this name.
typealias KidsAppConfigService = app.kids.content.ContentRepositoryImpl
