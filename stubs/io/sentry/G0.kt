// Stand-in for Sentry's ScopeCallback under its obfuscated name.
package io.sentry

fun interface G0 {
    fun e(scope: F0)
}
