/*
 * Picks a legal page body by kind and draws it within the given column.
 */
package legal

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import app.consent.CookieSettingsSection

/**
 * The body of a legal page, run in its column: [kind] 1 the privacy policy (the cookie section,
 * whose link calls [onClick]), 0 the terms of use ([onClick] opens the privacy policy). No terms
 * text is in the build, so kind 0 draws nothing.
 */
class LegalContent(val kind: Int, val onClick: () -> Unit) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        when (kind) {
            // Passes 0 as the changed flags, so nothing about onClick counts as already known.
            // scope and changed are not read.
            1 -> CookieSettingsSection(onClick, composer, 0)
        }
    }
}
