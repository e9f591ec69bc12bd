package playback

/** Logs of one player go under its [tag]. */
class PlayerLogger(val tag: String)
