// Stand-in for RxJava's ExceptionHelper under its obfuscated name.
package p9

object d_2 {
    /** createNullPointerException: the message with RxJava's note on null values. */
    @JvmStatic
    fun a(message: String): NullPointerException =
        NullPointerException("$message Null values are generally not allowed in 3.x operators and sources.")
}
