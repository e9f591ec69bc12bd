package trackingerror

/** An ad playback error, by its VAST error code. */
class TrackingError(val code: Int)
