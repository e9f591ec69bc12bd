// Stand-in for the Compose runtime's side effects: they run as the content runs; disposal runs when keys change or the call is no longer reached.
package androidx.compose.runtime

interface DisposableEffectResult {
    fun dispose()
}

class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        object : DisposableEffectResult {
            override fun dispose() = onDisposeEffect()
        }
}

fun DisposableEffect(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    Composer.current.disposableSlot(listOf(key1, key2)) {
        val result = DisposableEffectScope().effect()
        result::dispose
    }
}

/** The stand-in commits each run at once, so the effect runs right away. */
fun SideEffect(effect: () -> Unit) = effect()

/** A holder that takes the newest value on every run without asking for another run. */
private class UpdatedState<T>(override var value: T) : State<T>

fun <T> rememberUpdatedState(newValue: T): State<T> =
    remember { UpdatedState(newValue) }.apply { value = newValue }
