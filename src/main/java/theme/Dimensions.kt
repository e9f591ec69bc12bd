package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.theme.ThemeSizes
import app.ui.compose.OrfDimensions

/** The design system's dimensions; without a provider above, the default tokens of ThemeSizes. */
val LocalDimensions: ProvidableCompositionLocal<OrfDimensions> = staticCompositionLocalOf { ThemeSizes.dimens }
