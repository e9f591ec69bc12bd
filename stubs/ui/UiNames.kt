// Adapter: Compose UI's Modifier companion, the box's default alignment and materialize under made-up `ui` names.
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object ModifierCompanion {
    @JvmField val INSTANCE: Modifier = Modifier
}

object Alignments {
    /** A Box's default content alignment, TopStart. */
    @JvmField val BOX_ALIGNMENT: Alignment = Alignment.TopStart
}

object Modifiers {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
