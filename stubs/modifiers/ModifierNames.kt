// Adapter: Compose UI's Modifier, its empty instance, horizontal start alignment and materialize under the made-up `modifiers` names (app.modifier names the same).
package modifiers

import androidx.compose.ui.Alignment

typealias Modifier = androidx.compose.ui.Modifier

typealias EmptyModifier = app.modifier.EmptyModifier

typealias ModifierMaterializer = app.modifier.ModifierMaterializer

object Alignments {
    val start: Alignment.Horizontal get() = Alignment.Start
}
