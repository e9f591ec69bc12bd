/*
 * Draws the header cell of a poster grid as a composable lambda run for one grid item. It reads
 * the kids dimensions to pad the bottom and builds a plural count string from the list size. It
 * then passes that string, the title, header image, subtitle, click callback and favorite state to
 * OrientationHelper.OverviewHero. The hero text style is built lazily and stored on the shared
 * KidsStyles object, so later headers reuse it.
 */
package app.dalterio

import androidx.compose.foundation.layout.PaddingKt
import app.ui.items.FavoriteUiState
import app.ui.items.ImageVariantUrl
import app.ui.overview.OrientationHelper
import dimens.DimensionLocals
import dimens.KidsDimensions
import dimens.KidsStyles
import dimens.StyleLocals
import io.sentry.compose.SentryModifier
import lazygrid.GridItemScope
import resources.ResourceHelpers
import runtime.Composer
import textstyles.HeroStyle
import ui.EmptyModifier
import ui.Modifier

class GridHeaderContent(
    @JvmField val modifier: Modifier,
    @JvmField val items: ArrayList<*>,
    @JvmField val title: String,
    @JvmField val headerState: ImageVariantUrl,
    @JvmField val subtitle: String,
    @JvmField val onItemClick: (Any) -> Unit,
    @JvmField val favoriteHandler: FavoriteUiState
) : (GridItemScope, Composer, Int) -> Unit {

    override fun invoke(lazyListScope: GridItemScope, composer: Composer, flags: Int) {
        // Skips only when bits 0x11 read exactly 16 and the composer allows skipping; the scope
        // argument is never compared.
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val dimensionsLocal = DimensionLocals.localDimensions
            // Hero bottom padding minus the inner component spacing; for example, 24 minus 8 gives
            // 16 below the header.
            val bottomPadding = (composer.consume(dimensionsLocal) as KidsDimensions).overviewHeroBottomPadding -
                    (composer.consume(dimensionsLocal) as KidsDimensions).componentInner.inner
            // Only the bottom edge gets a nonzero padding here.
            val paddedModifier = PaddingKt.paddingEdges(modifier, 0.0f, 0.0f, 0.0f, bottomPadding, 7)

            val formatArgs = arrayOfNulls<Any>(1)
            val sCount = items.size
            formatArgs[0] = items.size
            // The list size both picks the plural form and fills the placeholder. For example, 5
            // items selects the form for 5 and inserts 5.
            val strRes = ResourceHelpers.pluralString(2131820551, sCount, formatArgs, composer)
            val styles = composer.consume(StyleLocals.localStyles) as KidsStyles
            var heroStyle = styles.heroStyle
            // The style is built once from primary and secondary and written back to the shared
            // styles object, so other readers see it too.
            if (heroStyle == null) {
                heroStyle = HeroStyle(styles.primary, styles.secondary)
                styles.heroStyle = heroStyle
            }
            // The tag comes first and the bottom padding is appended after it.
            val finalModifier = SentryModifier.sentryTag(EmptyModifier, "<anonymous>").then(paddedModifier)

            OrientationHelper.OverviewHero(
                title,
                finalModifier,
                headerState,
                null,
                strRes,
                heroStyle,
                subtitle,
                onItemClick,
                favoriteHandler,
                composer,
                0,
                8
            )
        }
    }
}
