// Stand-in for the Compose runtime's state functions, CompositionLocalProvider and DisposableEffect under the made-up `runtime` names the Java code uses.
@file:JvmName("ComposerKt")
package runtime

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableState

/** A MutableState as the Java code sees it: getValue and setValue. */
interface ProvidedValue : MutableState<Any?>

/** The structural-equality policy: a write of an equal value changes nothing. */
object EmptySlot {
    /** Kotlin callers name the policy through this member. */
    val policy: EmptySlot get() = this
}

private class ProvidedState(value: Any?) : SnapshotMutableState<Any?>(value), ProvidedValue

/**
 * The policy is not used here, while Compose's mutableStateOf keeps it to decide when a write
 * counts as a change.
 */
fun mutableStateOf(value: Any?, policy: EmptySlot): ProvidedValue = ProvidedState(value)

/** CompositionLocalProvider(value, content), lowered: the content runs with the value provided. */
fun CompositionLocalProvider(value: androidx.compose.runtime.ProvidedValue<*>, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
    androidx.compose.runtime.CompositionLocalProvider(value) { androidx.compose.runtime.invokeComposable(content) }

/** DisposableEffect(key, effect), lowered: effect is handed the scope and gives back its onDispose result. */
fun disposableEffect(key: Any?, effect: (Any?) -> Any?, composer: androidx.compose.runtime.Composer) =
    androidx.compose.runtime.DisposableEffect(key) { effect(this) as androidx.compose.runtime.DisposableEffectResult }
