// Adapter: the Compose runtime's compound-key-hash setter under a made-up name.
package keys

import androidx.compose.runtime.Composer
import androidx.compose.runtime.UiNode
import nodes.CompositeKeyHashSetter

object KeyHashUpdater {
    @JvmStatic
    fun update(keyHash: Int, composer: Composer, value: Int, setter: UiNode.(Int) -> Unit) =
        CompositeKeyHashSetter.set(keyHash, composer, value, setter)
}
