/*
 * Defines the page text styles as a static composition local whose default is built from the kids
 * typography that LocalKidsTypography.defaultValue() returns, with its title becoming heading and
 * its body becoming body.
 */
package typography

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle

/** The page text styles: [heading] for section titles, [body] for running text. */
class AppTypography(val heading: TextStyle, val body: TextStyle)

object TypographyLocals {
    /** The lane components' title and body styles (LocalKidsTypography) serve as heading and body. */
    val localTypography: ProvidableCompositionLocal<AppTypography> = staticCompositionLocalOf {
        val kids = LocalKidsTypography.defaultValue()
        AppTypography(heading = kids.title, body = kids.body)
    }
}
