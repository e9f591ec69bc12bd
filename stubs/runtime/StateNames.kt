// Adapter: the Compose runtime's state functions under the names Kotlin callers use (ComposerKt as an object).
package runtime

typealias ComposerKt = ComposerFunctions
typealias ObservableState = androidx.compose.runtime.State<Any?>

object ComposerFunctions {
    fun mutableStateOf(value: Any?, policy: EmptySlot): ProvidedValue = runtime.mutableStateOf(value, policy)
}

