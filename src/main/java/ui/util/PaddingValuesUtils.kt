/*
 * Both helpers pass a fixed LayoutDirection.Ltr, so no direction is needed; PaddingValues(start =
 * 16.dp) gives 16 dp from startPadding and 0 dp from endPadding.
 */
package ui.util

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

// The app lays out left to right only, so start is left and end is right.
fun PaddingValues.startPadding(): Dp = calculateStartPadding(LayoutDirection.Ltr)

fun PaddingValues.endPadding(): Dp = calculateEndPadding(LayoutDirection.Ltr)
