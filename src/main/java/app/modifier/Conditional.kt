package app.modifier

import androidx.compose.ui.Modifier

/** Adds what block builds only while condition holds; otherwise the modifier stays as it is. */
fun Modifier.conditional(condition: Boolean, block: Modifier.() -> Modifier): Modifier =
    if (condition) then(Modifier.block()) else this
