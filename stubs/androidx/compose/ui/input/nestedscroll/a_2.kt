// Adapter for Compose UI's nestedScroll modifier under its obfuscated facade name.
package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout

object a_2 {
    /** Modifier.nestedScroll(connection, dispatcher) */
    @JvmStatic
    fun a(modifier: Modifier?, connection: A3.a_2, dispatcher: Any?): Modifier =
        (modifier ?: Modifier).layout("nestedScroll", connection)
}
