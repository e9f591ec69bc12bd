// Stand-in for Sentry's SentryGestureListener under its obfuscated name: holds the options it logs through and the transaction it started (l).
package io.sentry.android.core.internal.gestures

import io.sentry.android.core.SentryAndroidOptions

class f_2(@JvmField val j: SentryAndroidOptions) {
    @JvmField
    var l: io.sentry.P_2? = null
}
