// Stand-in for the Compose runtime's state functions under the made-up `runtime` names the Java code uses.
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

fun mutableStateOf(value: Any?, policy: EmptySlot): ProvidedValue = ProvidedState(value)
