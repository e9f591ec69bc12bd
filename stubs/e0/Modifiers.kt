// Adapter for Compose UI's Modifier, its companion, Alignment and materialize under their obfuscated names.
package e0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

typealias l = Modifier

/** Modifier's companion: h is the empty modifier. */
object i_2 {
    @JvmField
    val h: Modifier = Modifier
}

/** Alignment's companion. */
object a_2 {
    /** TopEnd */
    @JvmField
    val j: Alignment = Alignment.TopEnd

    /** BottomStart */
    @JvmField
    val l: Alignment = Alignment.BottomStart

    /** CenterVertically */
    @JvmField
    val r: Alignment.Vertical = Alignment.CenterVertically

    /** Start (a column's default; GUESS: the obfuscated name alone doesn't tell which horizontal alignment) */
    @JvmField
    val t: Alignment.Horizontal = Alignment.Start
}

object m_2 {
    /** materialize */
    @JvmStatic
    fun d(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
