// Stand-in for Sentry's Objects.requireNonNull.
package validation

object Requirements {
    @JvmStatic
    fun <T : Any> requireNonNull(value: T?, message: String): T = value ?: throw IllegalArgumentException(message)
}
