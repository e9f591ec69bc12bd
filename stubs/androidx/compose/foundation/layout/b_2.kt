// Adapter for Compose foundation's BoxScopeInstance under its obfuscated name, with its align modifier.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout

object b_2 {
    /** BoxScopeInstance */
    @JvmField
    val a: Scope = Scope

    object Scope : BoxScope {
        /** Modifier.align(alignment) */
        fun a(alignment: Alignment): Modifier = Modifier.layout("align", alignment)
    }
}
