package app.livescreen

import androidx.compose.runtime.MutableState

/** Prepína rozbalenie popisu uložené v [state]. */
class ToggleDescriptionAction(
    val state: MutableState<Boolean>,
    val variant: Int
) : Function0<Unit> {

    override fun invoke() {
        // Each call flips the stored value, so two calls restore the original state.
        state.value = !state.value
    }
}
