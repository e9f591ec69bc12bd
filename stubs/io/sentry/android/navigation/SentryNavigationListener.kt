// Stand-in for Sentry's navigation listener: g is the transaction it started.
package io.sentry.android.navigation

class SentryNavigationListener {
    @JvmField
    var g: io.sentry.P_2? = null
}
