/*
 * A composable that is called with a RowScope and renders AppBarActions.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.common.AppBarActions

@JvmSuppressWildcards
object FadingTopAppBarContent {
    @Composable
    operator fun invoke(scaffoldPadding: RowScope) {
        AppBarActions()
    }
}
