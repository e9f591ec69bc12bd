// Stand-in for Compose UI's drawWithContent modifier: kept as a layout element with its draw block, nothing is drawn.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout

fun Modifier.drawWithContent(onDraw: ContentDrawScope.() -> Unit): Modifier = layout("drawWithContent", onDraw)
