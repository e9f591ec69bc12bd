// Adapter for Compose foundation's lazy grid state, cells and fling behaviour under their obfuscated names.
package D

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp

typealias E_2 = LazyGridState

/** GridCells.Adaptive(minSize): as many columns as fit at least minSize dp wide. */
fun a_2(minSize: Float): GridCells = GridCells.Adaptive(minSize.dp)

object F_2 {
    /** rememberLazyGridState(): a grid state at the first item, kept across runs */
    @JvmStatic
    fun a(composer: Composer): LazyGridState = composer.rememberSlot(emptyList()) { LazyGridState() }

    /** rememberSnapFlingBehavior(state): nothing scrolls here, so it is the default fling. */
    @JvmStatic
    fun b(state: LazyGridState?, composer: Composer, changed: Int): FlingBehavior = ScrollableDefaults.flingBehavior()
}

/** Holds the fling behaviour a scroll is carried out with. */
class B_2(@JvmField val a: FlingBehavior)
