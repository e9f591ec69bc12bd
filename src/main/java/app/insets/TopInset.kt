package app.insets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

/** The top of the insets, e.g. the status bar's height. */
fun PaddingValues.topInset(): Dp = calculateTopPadding()
