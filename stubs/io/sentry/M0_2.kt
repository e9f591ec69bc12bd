// Stand-in for Sentry's static entry point (Sentry) under its obfuscated name: state kept in memory, nothing is sent.
package io.sentry

object M0_2 {

    private val noOp = Scopes(null)

    @Volatile
    private var current: Scopes? = null

    /** Whether Sentry was initialized with a DSN. */
    @JvmStatic
    fun e(): Boolean = current != null

    /** The current scopes; a disabled SDK hands out ones that ignore every call. */
    @JvmStatic
    fun b(): Scopes = current ?: noOp

    internal fun init(options: SentryOptions) {
        current = Scopes(F0(options))
    }

    class Scopes internal constructor(private val scope: F0?) {
        /** configureScope: the callback sees the one scope, one caller at a time. */
        fun n(callback: G0) {
            val target = scope ?: return
            synchronized(target) { callback.e(target) }
        }

        /** addBreadcrumb: kept on the scope, the oldest dropped past 100. */
        fun j(breadcrumb: d_2) {
            val target = scope ?: return
            synchronized(target) {
                target.breadcrumbs.addLast(breadcrumb)
                // A fixed cap of 100, Sentry's default maxBreadcrumbs; no option changes it and no
                // beforeBreadcrumb callback runs.
                if (target.breadcrumbs.size > 100) target.breadcrumbs.removeFirst()
            }
        }
    }

    fun interface OptionsConfiguration<T : SentryOptions> {
        fun configure(options: T)
    }
}
