// Adapter for Compose UI's empty Modifier, Alignment and materialize under made-up names.
package app.modifier

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** The Modifier companion: the empty modifier. */
object EmptyModifier {
    @JvmField val INSTANCE: Modifier = Modifier
}

object Alignments {
    @JvmField val topStart: Alignment = Alignment.TopStart
}

object ModifierMaterializer {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
