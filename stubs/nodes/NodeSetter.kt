// Stand-in for Compose's Updater.set and the compound-key-hash setter, under the names the lowered code uses.
package nodes

import androidx.compose.runtime.Composer
import androidx.compose.runtime.UiNode

object NodeSetter {
    fun <T> set(setter: UiNode.(T) -> Unit, composer: Composer, value: T) {
        // Unlike Compose's Updater.set, unchanged values are applied again.
        composer.currentNode.setter(value)
    }
}

object CompositeKeyHashSetter {
    fun set(keyHash: Int, composer: Composer, value: Int, setter: UiNode.(Int) -> Unit) {
        composer.currentNode.setter(value)
    }
}
