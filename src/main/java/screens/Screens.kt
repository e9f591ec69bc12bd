/*
 * Wraps InfoPage: title and onBack go to it, and content runs inside it with ColumnScopeInstance
 * as its column scope, the caller's composer and a fixed change mask of 6.
 */
package screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composer
import pages.InfoPage

object Screens {
    /** A page with a back button and [title] above its [content]: the app's information page. */
    fun titledScreen(
        title: String,
        onBack: () -> Unit,
        content: (ColumnScope, Composer, Int) -> Unit,
        composer: Composer,
        changed: Int,
    ) = InfoPage(title, onBack) { content(ColumnScopeInstance, composer, 6) }
}
