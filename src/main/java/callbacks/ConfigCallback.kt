/*
 * Sentry options callback that copies the DSN from the loaded app config; kind is stored but plays
 * no part in configure.
 */
package callbacks

import at.orf.kids.core.config.KidsAppConfig
import io.sentry.M0_2
import io.sentry.android.core.SentryAndroidOptions

/** Fills in Sentry's options from the loaded app config. Only kind 7 is used. */
class ConfigCallback(
    private val config: KidsAppConfig,
    @JvmField val kind: Int,
) : M0_2.OptionsConfiguration<SentryAndroidOptions> {

    override fun configure(options: SentryAndroidOptions) {
        options.dsn = config.sentry.dsn
    }
}
