// Adapter: the Compose runtime's ComposerImpl, Updater.set and Composer.Empty under the made-up `runtime` names the lowered overlay previews use.
package runtime

import androidx.compose.runtime.UiNode

typealias ComposerImpl = androidx.compose.runtime.Composer

object RuntimeUtils {
    /** Updater.set: hands value to the node being built. */
    fun <T> set(setter: UiNode.(T) -> Unit, composer: ComposerImpl, value: T) = nodes.NodeSetter.set(setter, composer, value)
}

object SlotValues {
    /** Composer.Empty */
    val EMPTY: Any get() = androidx.compose.runtime.Composer.Empty
}
