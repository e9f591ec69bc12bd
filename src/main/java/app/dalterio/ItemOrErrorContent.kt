/*
 * Provides one composable lambda class that serves two screens, chosen by kind. Its three Any?
 * fields change type with that choice. For kind 0, title is a String, items a List and callback an
 * (Any) -> Unit, and it draws an OverviewHero with a plural item count. For other kinds, title is
 * an ErrorState, items a retry () -> Unit and callback a Modifier, and it draws ErrorScreen padded
 * by the kids dimensions and the argument passed to invoke. A kind that does not match the values
 * stored in the fields fails with a ClassCastException when a field is cast.
 */
package app.dalterio

import androidx.compose.foundation.layout.PaddingKt
import app.ui.items.ErrorState
import app.ui.overview.OrientationHelper
import dimens.DimensionLocals
import dimens.KidsDimensions
import dimens.KidsStyles
import dimens.StyleLocals
import io.sentry.compose.SentryModifier
import io.sentry.config.ErrorScreens
import layout.Orientation
import resources.ResourceHelpers
import runtime.Composer
import textstyles.HeroStyle
import ui.EmptyModifier
import ui.Modifier

/**
 * Content of kind 0 is the grid header with the item count; any other kind shows the error
 * screen.
 */
class ItemOrErrorContent(
    @JvmField val title: Any?,
    @JvmField val items: Any?,
    @JvmField val callback: Any?,
    @JvmField val kind: Int
) : (Any?, Composer, Int) -> Unit {

    /**
     * modifier is ignored for kind 0; for other kinds it must be an Orientation and is used as
     * inner padding.
     */
    override fun invoke(modifier: Any?, composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                // The header branch never compares its argument; it skips only when bits 0x11 read
                // exactly 16.
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val tagged = SentryModifier.sentryTag(EmptyModifier, "<anonymous>")
                    val formatArgs = arrayOfNulls<Any>(1)
                    val itemsList = items as List<*>
                    val itemCount = itemsList.size
                    formatArgs[0] = itemsList.size
                    // The item count picks the plural form and also fills the placeholder.
                    val strRes = ResourceHelpers.pluralString(2131820550, itemCount, formatArgs, composer)
                    val styles = composer.consume(StyleLocals.localStyles) as KidsStyles
                    var heroStyle = styles.heroStyle
                    // The lazily built hero style is stored back on the shared KidsStyles, so it
                    // is built only on first use.
                    if (heroStyle == null) {
                        heroStyle = HeroStyle(styles.primary, styles.secondary)
                        styles.heroStyle = heroStyle
                    }
                    // No header image, subtitle or favorite state is passed, so the hero shows
                    // only the title, the count text and the click callback.
                    OrientationHelper.OverviewHero(
                        title as String,
                        tagged,
                        null,
                        null,
                        strRes,
                        heroStyle,
                        null,
                        callback as (Any) -> Unit,
                        null,
                        composer,
                        0,
                        334
                    )
                }
            }
            else -> {
                val innerPadding = modifier as Orientation
                // Only the error branch compares its argument, using the same 4 (changed) or 2
                // (unchanged) bits.
                val dirty = if ((flags and 6) == 0) {
                    flags or (if (composer.changed(innerPadding)) 4 else 2)
                } else {
                    flags
                }
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val tagged = SentryModifier.sentryTag(EmptyModifier, "ErrorScreen")
                    val dimensionsLocal = DimensionLocals.localDimensions
                    val topBarBottomPadding = (composer.consume(dimensionsLocal) as KidsDimensions).componentInner.outer
                    // The Modifier in callback gets the top bar spacing first, then the screen
                    // padding, then innerPadding. The whole chain is appended after the
                    // ErrorScreen tag.
                    val paddedModifier = tagged.then(
                        PaddingKt.paddingValues(
                            PaddingKt.paddingValues(
                                PaddingKt.paddingSymmetric(callback as Modifier, 0.0f, topBarBottomPadding, 1),
                                ResourceHelpers.paddingOf((composer.consume(dimensionsLocal) as KidsDimensions).screenPadding)
                            ),
                            innerPadding
                        )
                    )
                    // items serves as the retry action shown by the error screen.
                    ErrorScreens.ErrorScreen(
                        title as ErrorState,
                        items as () -> Unit,
                        paddedModifier,
                        composer,
                        0
                    )
                }
            }
        }
    }
}
