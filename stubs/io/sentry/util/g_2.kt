// Stand-in for an obfuscated error callback type (under a Sentry package name): the player view reports its errors through a.
package io.sentry.util

fun interface g_2 {
    fun a(error: Throwable)
}
