/*
 * A closed set of start-screen states, so a when over them needs no else branch.
 */
package app.ui

import app.common.StartTile
import app.ui.items.ErrorState

/** What the start screen shows. */
sealed interface StartUiState

/**
 * The initial state. StartViewModel.uiState also holds it until every source has emitted.
 */
object Loading : StartUiState

/** The lanes, whether the privacy settings entry shows, whether the network is up, and the version line. */
data class ContentState(
    val navItems: List<StartTile>,
    val isOfflineAvailable: Boolean,
    val isTrackingAvailable: Boolean,
    val appVersionProvider: String,
) : StartUiState

/** A live link was pressed: the screen hands over to the Live tab, then goes back to its content. */
object UiState : StartUiState

/**
 * Carries the error that the error screen shows, for example NoConnectionError.
 */
data class Failure(val error: ErrorState) : StartUiState
