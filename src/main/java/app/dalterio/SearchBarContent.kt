/*
 * Draws a fading top app bar as a composable lambda. It reads the app color scheme and uses only
 * the container color of the top bar colors cached there. It passes three remembered slot lambdas
 * to ScreenComponents.showFadingTopAppBar: a navigation icon that calls onClick, a title driven by
 * enabled, and actions built around label.
 */
package app.dalterio

import app.filter.TopAppBarContent
import graphics.LongValue
import app.ui.ContentSwitchLambda
import lambdas.ComposableLambdas
import material.TopBarColors
import material.TopBarState
import runtime.Composer
import screens.ScreenComponents
import theme.AppColorScheme
import theme.ThemeLocals

class SearchBarContent(
    @JvmField val state: TopBarState,
    @JvmField val onClick: () -> Unit,
    @JvmField val enabled: Boolean,
    @JvmField val label: String
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Skips only when the low two bits equal 2 and the composer allows skipping; the function
        // takes no other parameters to compare.
        if ((p2 and 3) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            val background = LongValue.background
            // Opens two nested replace groups around the color lookup; both are closed below,
            // before the slot lambdas are remembered.
            p1.startReplaceGroup(1390586834)
            val colorScheme = p1.consume(ThemeLocals.localColorScheme) as AppColorScheme
            p1.startReplaceGroup(1308798069)
            // The top bar colors are created once and cached on the color scheme.
            var colors = colorScheme.topBarColors
            if (colors == null) {
                colors = TopBarColors(
                    colorScheme.topBarContainer,
                    colorScheme.topBarScrolledContainer,
                    colorScheme.topBarNavigationIcon,
                    colorScheme.topBarTitle,
                    colorScheme.topBarAction
                )
                colorScheme.topBarColors = colors
            }
            p1.endGroup(false)
            p1.endGroup(false)
            // Each slot lambda is remembered under its own fixed key, so its instance is reused
            // across recompositions.
            val navigationIcon = ComposableLambdas.rememberLambda(-381919526, NavigationIconContent(0, onClick), p1)
            val title = ComposableLambdas.rememberLambda(1037728818, TopAppBarContent(3, enabled), p1)
            val actions = ComposableLambdas.rememberLambda(1485844403, ContentSwitchLambda(label, 1), p1)
            ScreenComponents.showFadingTopAppBar(
                state,
                background,
                colors.containerColor,
                navigationIcon,
                title,
                actions,
                p1,
                224304,
                0
            )
        }
    }
}
