// Adapter for Sentry's Compose tag modifier under its obfuscated name.
package io.sentry.compose

import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag

object b_2 {
    @JvmStatic
    fun a(modifier: Modifier, tag: String): Modifier = modifier.sentryTag(tag)
}
