// Stand-in for Sentry's Compose tag modifier: the tag is kept on the element.
package io.sentry.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout

object SentryModifier {
    @JvmStatic
    fun Modifier.sentryTag(tag: String): Modifier = layout("sentryTag", tag)
}
