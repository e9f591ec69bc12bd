/*
 * Video UI state that wraps an error state and prints as Error(...).
 */
package app.video

data class ErrorState(val errorState: app.ui.items.ErrorState) : VideoUiState {

    override fun toString(): String = "Error(errorState=$errorState)"
}
