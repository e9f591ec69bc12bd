package app.video2

/** The screen orientation the video screen asks for. */
sealed interface Orientation

/** The device's rotation decides, within portrait. */
object ImageRotation : Orientation

/** Held in landscape; reversed means upside down from the usual landscape. */
class Locked(val isReversed: Boolean) : Orientation
