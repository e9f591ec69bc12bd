/*
 * Holds page layout values and the ui5 theme values as static composition locals. localDimensions
 * falls back to 16 dp side padding, 16 dp item gaps and 8 dp lane gaps, while LocalTheme's factory
 * calls error, so it must be provided above every composable that reads it or the read throws
 * IllegalStateException.
 */
package theme

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

/** The gaps between a lane's parts: [laneGap] below the header, [itemGap] between items, in dp. */
class Spacing(val itemGap: Float, val laneGap: Float)

/** The page layout values: the padding around a page's content and the spacing. */
class Dimensions(val contentPadding: PaddingValues, val spacing: Spacing)

object ThemeLocals {
    /** No values for these are in the build; these follow the 16 dp grid of the lanes. */
    val localDimensions: ProvidableCompositionLocal<Dimensions> = staticCompositionLocalOf {
        Dimensions(PaddingValues(start = 16.dp, end = 16.dp), Spacing(itemGap = 16f, laneGap = 8f))
    }

    /** No theme values are in the build: like a required local, reading it unprovided fails. */
    val LocalTheme: ProvidableCompositionLocal<ThemeValues> = staticCompositionLocalOf {
        error("CompositionLocal LocalTheme not present")
    }
}
