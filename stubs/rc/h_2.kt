// Adapter for Compose foundation's rememberLazyGridState under its obfuscated name.
package rc

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composer

object h_2 {
    /** rememberLazyGridState() */
    @JvmStatic
    fun b0(composer: Composer): LazyGridState = composer.rememberSlot(emptyList()) { LazyGridState() }
}
