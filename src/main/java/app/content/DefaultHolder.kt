package app.content

/** Bound as the app state service; nothing reads state from it, so it holds none. */
class DefaultHolder
