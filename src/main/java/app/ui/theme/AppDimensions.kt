package app.ui.theme

import androidx.compose.ui.unit.Dp

/** The spacing steps of the app's layouts. */
class AppSpacing(val regular: Dp)

/** Layout dimensions handed to the constraint sets; [spacing] separates stacked elements. */
class AppDimensions(val spacing: AppSpacing)
