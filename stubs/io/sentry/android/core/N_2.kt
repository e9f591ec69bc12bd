// Stand-in for SentryAndroid under its obfuscated name: init keeps the options in memory and sends nothing.
package io.sentry.android.core

import android.content.Context
import io.sentry.M0_2
import io.sentry.F_2
import io.sentry.d1_2

object N_2 {
    /** SentryAndroid.init: builds Android options, lets [configuration] fill them in, then starts Sentry. */
    @JvmStatic
    fun b(context: Context, logger: F_2, configuration: M0_2.OptionsConfiguration<SentryAndroidOptions>) {
        // Unlike SentryAndroid, nothing is read from manifest metadata, no Android integrations
        // are added and the context goes unused.
        val options = SentryAndroidOptions()
        options.logger = logger
        configuration.configure(options)
        if (options.dsn.isNullOrEmpty()) {
            logger.p(d1_2.INFO, "Sentry stays disabled: no DSN set.")
            return
        }
        M0_2.init(options)
    }
}
