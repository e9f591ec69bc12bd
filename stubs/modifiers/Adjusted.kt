// Stand-in for a Compose size modifier under its made-up name: grows (positive) or shrinks (negative) the element by the amount, in dp.
package modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout

fun Modifier.adjusted(amount: Float): Modifier = layout("adjusted", amount)
