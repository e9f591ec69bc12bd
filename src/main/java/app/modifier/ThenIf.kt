package app.modifier

import androidx.compose.ui.Modifier

/** Adds [block]'s modifier only when [condition] holds; the same as [conditional]. */
fun Modifier.thenIf(condition: Boolean, block: Modifier.() -> Modifier): Modifier = conditional(condition, block)
