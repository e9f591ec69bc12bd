package at.orf.kids.core.config.di

/**
 * Qualifier type for the KidsAppConfig built in code at start-up, used until the remote config
 * is loaded.
 */
object FallbackAppConfig
