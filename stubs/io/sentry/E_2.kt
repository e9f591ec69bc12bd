// Stand-in for Sentry's IScopes under its obfuscated name: the options and the current scope; configureScope runs the callback on it.
package io.sentry

open class E_2(@JvmField val options: SentryOptions, @JvmField val scope: F0) {
    fun getOptions(): SentryOptions = options

    /** configureScope */
    fun n(callback: G0) = callback.e(scope)
}
