// Stand-in for Compose UI's materializeModifier: composed modifiers are plain here, so it is the modifier itself.
package androidx.compose.ui

import androidx.compose.runtime.Composer

fun Composer.materializeModifier(modifier: Modifier): Modifier = modifier
