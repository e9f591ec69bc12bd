package app.filter

/** What the character filter screen shows: its loaded content or the error that kept it from loading. */
sealed interface UiState
