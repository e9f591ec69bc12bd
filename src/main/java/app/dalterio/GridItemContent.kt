/*
 * Draws one poster cell of a lazy grid, given its index. It compares the scope and index with the
 * last call to decide whether to skip. It looks up the poster at that index and remembers a click
 * action that wraps onClick and the poster. The image, title, style, rotation and favorite state
 * go to ComposeHelpers.kidsPosterLaneItem, together with a remembered content lambda built around
 * AppScreens for that poster.
 */
package app.dalterio

import app.compose.helpers.ComposeHelpers
import app.ui.items.ProfilePoster
import app.startup.AppScreens
import io.sentry.compose.SentryModifier
import lambdas.ComposableLambdas
import lazygrid.GridItemScope
import runtime.Composer
import runtime.ComposerConstants
import ui.EmptyModifier

class GridItemContent(
    @JvmField val items: List<ProfilePoster>,
    @JvmField val onClick: (ProfilePoster) -> Unit
) : (GridItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(lazyItem: GridItemScope, index: Int, composer: Composer, flags: Int) {
        val localFlags: Int
        // With no caller bits for lazyItem, the composer compares it: 4 means changed, 2 means
        // unchanged.
        if ((flags and 6) == 0) {
            localFlags = (if (composer.changed(lazyItem)) 4 else 2) or flags
        } else {
            localFlags = flags
        }

        val flagsWithIndex: Int
        // The index uses the next slot, 0x30: 32 means changed, 16 means unchanged.
        if ((flags and 0x30) == 0) {
            flagsWithIndex = localFlags or (if (composer.changed(index)) 32 else 16)
        } else {
            flagsWithIndex = localFlags
        }

        // 146 is 0x92. It means both lazyItem and index are unchanged, bit 0x80 is set and bit 0x1
        // is clear; only then, if the composer allows, is the cell skipped.
        if ((flagsWithIndex and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // index must be within items, or List.get throws.
            val poster = items[index]
            composer.startReplaceGroup(164572510)
            val imageUrl = poster.imageUrl

            composer.startReplaceGroup(-1657256914)
            val click = onClick
            // The click action is rebuilt when either onClick or the poster changes. Otherwise the
            // remembered one is reused, so the child sees the same instance.
            val invalid = composer.changed(click) or composer.changed(poster)
            var remembered = composer.rememberedValue()
            if (invalid || remembered === ComposerConstants.EMPTY) {
                remembered = PosterClickAction(click, poster, 0)
                composer.updateRememberedValue(remembered)
            }
            val actionPressed = remembered as () -> Unit
            composer.endGroup(false)
            val composeModifier = SentryModifier.sentryTag(EmptyModifier, "<anonymous>")
            // The content lambda is remembered under a fixed key and wraps AppScreens built for
            // this poster.
            val content = ComposableLambdas.rememberLambda(-651156380, AppScreens(poster, 3), composer)

            ComposeHelpers.kidsPosterLaneItem(
                imageUrl,
                actionPressed,
                composeModifier,
                poster.title,
                poster.style,
                poster.rotation,
                poster.favoriteUiState,
                content,
                composer,
                12582912,
                4
            )
            composer.endGroup(false)
        }
    }
}
