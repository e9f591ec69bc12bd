package app.video

/** The video page's state under the name the top bar's slots use. */
typealias VideoState = VideoUiState
