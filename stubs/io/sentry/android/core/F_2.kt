// Stand-in for Sentry Android's app-start tracking integration under its obfuscated name: when the first session started, and whether it did.
package io.sentry.android.core

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

class F_2 {
    @JvmField
    val h = AtomicLong()

    @JvmField
    val i = AtomicBoolean()
}
