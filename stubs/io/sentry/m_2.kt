// Stand-in for Sentry's file name matcher under its obfuscated name: says whether a cached file belongs to it.
package io.sentry

fun interface m_2 {
    fun a(name: String): Boolean
}
