package app.livescreen

/** The live metadata is being loaded. */
object Loading : UiState
