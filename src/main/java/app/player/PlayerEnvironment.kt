package app.player

/** Where the video player reports playback. */
interface PlayerEnvironment

/** No measurement site: playback is not reported. */
object DefaultPlayerEnvironment : PlayerEnvironment

/** Playback is reported to the measurement site [siteId]. */
class TrackedPlayerEnvironment(val siteId: String) : PlayerEnvironment
