// Stand-in for Sentry's SentryOptions: the settings a configuration callback fills in.
package io.sentry

open class SentryOptions {
    /** An empty or missing DSN leaves Sentry disabled. */
    var dsn: String? = null

    var logger: F_2 = F_2 { _, _, _ -> }

    /**
     * Starts empty, unlike Sentry's options, which come with default integrations such as the
     * uncaught exception handler.
     */
    private val integrations = ArrayList<U_2>()

    fun getIntegrations(): MutableList<U_2> = integrations

    private val scopeObservers = ArrayList<L_2>()

    fun getScopeObservers(): MutableList<L_2> = scopeObservers

    /** Whether outgoing requests get trace headers, and to which URLs (substrings or patterns). */
    @JvmField var traceSampling: Boolean = true
    @JvmField var tracePropagationTargets: List<String> = listOf(".*")

    fun isTraceSampling(): Boolean = traceSampling

    fun getTracePropagationTargets(): List<String> = tracePropagationTargets
}
