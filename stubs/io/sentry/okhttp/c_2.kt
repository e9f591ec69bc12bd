// Stand-in for the Sentry OkHttp integration's shared lambdas under their obfuscated name.
package io.sentry.okhttp

object c_2 {
    /** Turns one proxy into its text for a joined list. */
    @JvmField
    val j: (Any?) -> CharSequence = { it.toString() }
}
