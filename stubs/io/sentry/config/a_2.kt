// Stand-in for a merged class of helper functions (Koin, Compose, the default shared preferences) under their obfuscated names.
package io.sentry.config

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.clickAction
import app.ui.items.NoConnectionError

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

object a_2 {
    /** PreferenceManager.getDefaultSharedPreferences(context). */
    @JvmStatic
    fun n0(context: android.content.Context): android.content.SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", android.content.Context.MODE_PRIVATE)

    /** Koin's named(enum): the same qualifier as named() gives, so lookups written either way meet. */
    @JvmStatic
    fun <E : Enum<E>> A0(enum: Enum<E>): Qualifier = named(enum)

    /** GridItemSpan(currentLineSpan): the span, packed as a grid keeps it. */
    @JvmStatic
    fun M(currentLineSpan: Int): Long = currentLineSpan.toLong()

    /**
     * The grid's scroll-to-top effect: a second press on the current tab brings the grid back to
     * its top. Nothing scrolls in the stand-in, so there is no position to bring back.
     */
    @JvmStatic
    fun W(navigationState: Any?, gridState: Any?, fling: Any?, scrollBehavior: Any?, composer: Composer, changed: Int) {}

    /** The error screen: what went wrong, and a retry when there is one. */
    @JvmStatic
    fun I(error: Any?, onRetry: (() -> Any?)?, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        composer.element(modifier?.clickAction) {
            composer.text(if (error is NoConnectionError) "Keine Internetverbindung" else "Da ist etwas schiefgelaufen", null)
            if (onRetry != null) composer.text("Erneut versuchen") { onRetry() }
        }
    }

    @JvmStatic
    fun I(error: Any?, onRetry: (() -> Any?)?, modifier: Modifier? = null) = I(error, onRetry, modifier, Composer.current, 0, 0)

    /** The error box's title line with its icon; the icon is a drawable and draws nothing here. */
    @JvmStatic
    fun N(title: String, icon: Int, modifier: Modifier?, composer: Composer, changed: Int) {
        composer.text(title, null)
    }

    /** The error box's message text. */
    @JvmStatic
    fun R(message: String, modifier: Modifier?, composer: Composer, changed: Int) {
        composer.text(message, null)
    }

    /** The error box's retry button, labelled like the error screen's retry above. */
    @JvmStatic
    fun V(onRetry: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) {
        composer.text("Erneut versuchen") { onRetry() }
    }

    /** The analytics SDK's custom data merge: [primary]'s fields, [fallback]'s where they are null. */
    @JvmStatic
    fun x0(primary: config.CustomData, fallback: config.CustomData) = config.mergeCustomData(primary, fallback)

    /** lerp(start, stop, fraction) of floats */
    @JvmStatic
    fun w0(start: Float, stop: Float, fraction: Float): Float = start + (stop - start) * fraction
}
