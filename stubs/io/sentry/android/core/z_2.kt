// Stand-in for Sentry Android's shared app state holder under its obfuscated name: one instance per process.
package io.sentry.android.core

import android.content.Context

class z_2(val context: Context, val options: SentryAndroidOptions) {
    companion object {
        @JvmField
        var h: z_2? = null
    }
}
