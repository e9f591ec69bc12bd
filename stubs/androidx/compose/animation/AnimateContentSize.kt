// Stand-in for Compose animation's animateContentSize: sizes change at once here.
package androidx.compose.animation

import androidx.compose.ui.Modifier

fun Modifier.animateContentSize(): Modifier = this
