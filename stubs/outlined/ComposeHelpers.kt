// Adapter: the Compose runtime's outlined composite-key-hash update under the made-up name the lowered Kotlin uses.
package outlined

import androidx.compose.runtime.Composer
import androidx.compose.runtime.UiNode

object ComposeHelpers {
    fun applyCompositeKeyHash(keyHash: Int, composer: Composer, value: Int, setter: UiNode.(Int) -> Unit) =
        nodes.CompositeKeyHashSetter.set(keyHash, composer, value, setter)
}
