package app.livescreen

/** What the live screen shows: its loaded content or the error that kept it from loading. */
sealed interface UiState
