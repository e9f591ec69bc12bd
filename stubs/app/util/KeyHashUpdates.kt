// Adapter for the Compose runtime's compound-key-hash setter under a made-up name.
package app.util

import androidx.compose.runtime.Composer
import androidx.compose.runtime.UiNode

object KeyHashUpdates {
    fun update(keyHash: Int, composer: Composer, value: Int, setter: UiNode.(Int) -> Unit) =
        nodes.CompositeKeyHashSetter.set(keyHash, composer, value, setter)
}
