// Stand-in for Compose UI's alpha modifier.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout

fun Modifier.alpha(alpha: Float): Modifier = layout("alpha", alpha)
