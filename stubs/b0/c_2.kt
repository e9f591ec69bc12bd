// Stand-in for Compose's SaveableStateHolder under its obfuscated name: the content runs under its key.
package b0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable

interface c_2 {
    /** SaveableStateProvider(key, content) */
    fun d(key: Any?, content: Any, composer: Composer, changed: Int) {
        // Key is ignored; Compose saves and restores state under it.
        invokeComposable(content)
    }
}
