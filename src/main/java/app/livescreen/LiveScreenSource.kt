package app.livescreen

/** The top bar's slots name the live screen's state so (its cast button shows for a [Success] with cast on). */
typealias LiveScreenSource = UiState
