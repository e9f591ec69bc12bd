package app.filter

/**
 * Loaded state of the character filter.
 */
internal data class Success(
    val displayedFilterLetters: List<Char>,
    val filterLettersWithContent: Set<Char>,
    val activeFilterLetter: Char?,
    val profilesInFilter: List<Any>,
    val enableChromecast: Boolean,
) : UiState
