package app.video

/** What the video screen shows: the loaded video ([SuccessState]) or an error ([ErrorState]). */
sealed interface VideoUiState
