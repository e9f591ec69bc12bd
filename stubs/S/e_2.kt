// Adapter for the Compose runtime's snapshot state functions under their obfuscated names.
package S

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.UiNode
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

object e_2 {
    /** mutableStateOf(value, policy) */
    @JvmStatic
    fun <T> M(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = mutableStateOf(value, policy)

    /** derivedStateOf: the value is worked out again on every read. */
    @JvmStatic
    fun <T> E(calculation: () -> T): State<T> = object : State<T> {
        // Compose's derivedStateOf caches the result, recalculating only after a state read inside
        // changes.
        override val value: T get() = calculation()
    }

    /** SideEffect: the stand-in commits each run at once, so the effect runs right away. */
    @JvmStatic
    fun h(effect: () -> Any?, composer: Composer) {
        effect()
    }

    /** Updater.set: hands the value to the node being built. */
    @JvmStatic
    fun <V> T(setter: UiNode.(V) -> Unit, composer: Composer, value: V) {
        // Runs on every call; Compose's Updater.set applies only on insert or a changed value.
        composer.currentNode.setter(value)
    }

    /** LaunchedEffect(key, block), lowered: block is a suspend lambda on the effect's scope. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(block: Any, composer: Composer, key: Any?) {
        composer.effectSlot(listOf(key)) { (block as suspend CoroutineScope.() -> Unit)(this) }
    }

    /** collectAsState(flow, initial, context): each value the flow sends becomes the state's value. */
    @JvmStatic
    fun w(flow: Flow<*>, initial: Any?, context: CoroutineContext?, composer: Composer, changed: Int, defaults: Int): State<Any?> {
        // A new flow restarts from initial; Compose's collectAsState keeps the last value.
        val state = composer.rememberSlot(listOf(flow)) { mutableStateOf(initial) }
        composer.effectSlot(listOf(flow, context)) {
            withContext(context ?: EmptyCoroutineContext) { flow.collect { state.value = it } }
        }
        return state
    }

    /** Updater.set for a setter typed by the lowered code as taking anything (D0.h_2). */
    @JvmStatic
    @JvmName("setAny")
    @Suppress("UNCHECKED_CAST")
    fun T(setter: Function2<UiNode, Nothing, Unit>, composer: Composer, value: Any?) {
        (setter as UiNode.(Any?) -> Unit).invoke(composer.currentNode, value)
    }
}
