// Adapter: the Compose runtime's Composer, its Empty slot marker, MutableState, the structural policy and the node updater under the made-up `runtime` names the lowered Kotlin uses.
package runtime

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.UiNode
import androidx.compose.runtime.structuralEqualityPolicy

typealias Composer = androidx.compose.runtime.Composer

typealias MutableState = androidx.compose.runtime.MutableState<Any?>

object Composers {
    /** Composer.Empty: what rememberedValue gives for a slot that holds nothing yet. */
    val EMPTY: Any get() = androidx.compose.runtime.Composer.Empty
}

object Sentinel {
    val structuralPolicy: SnapshotMutationPolicy<Any?> get() = structuralEqualityPolicy()
}

object RuntimeOps {
    /** Updater.set: hands value to the node being built. */
    fun <T> setNodeValue(setter: UiNode.(T) -> Unit, composer: Composer, value: T) = nodes.NodeSetter.set(setter, composer, value)

    fun mutableStateOf(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState =
        androidx.compose.runtime.mutableStateOf(value, policy)
}
