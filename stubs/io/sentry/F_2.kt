// Stand-in for Sentry's ILogger under its obfuscated name.
package io.sentry

fun interface F_2 {
    fun p(level: d1_2, message: String, vararg args: Any?)
}
