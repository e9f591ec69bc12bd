// Stand-in for Compose foundation's size(DpSize) and wrapContentWidth modifiers: kept, not measured.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout
import androidx.compose.ui.unit.DpSize

fun Modifier.size(size: DpSize): Modifier = layout("size", size.width, size.height)

fun Modifier.wrapContentWidth(unbounded: Boolean = false): Modifier = layout("wrapContentWidth", unbounded)
