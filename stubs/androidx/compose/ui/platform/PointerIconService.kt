// Stand-in for Compose UI's pointer icon service and its composition local; nothing provides one here, so there is none.
package androidx.compose.ui.platform

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.input.pointer.PointerIcon

interface PointerIconService {
    fun setIcon(value: PointerIcon?)
}

val LocalPointerIconService = staticCompositionLocalOf<PointerIconService?> { null }
