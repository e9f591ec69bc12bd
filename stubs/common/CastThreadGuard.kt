// Stand-in for Play services' Preconditions under a made-up name.
package common

object CastThreadGuard {
    @JvmStatic
    fun <T> checkNotNull(value: T?, message: Any): T = value ?: throw NullPointerException(message.toString())
}
