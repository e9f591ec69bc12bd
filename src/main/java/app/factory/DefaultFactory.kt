package app.factory

/** Bound as the config cache; nothing reads from it, so it keeps nothing. */
class DefaultFactory
