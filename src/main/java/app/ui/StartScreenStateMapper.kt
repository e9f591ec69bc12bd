/*
 * Turns the start data state, the connection availability and an initialized flag into the start
 * screen's UI state. A true flag returns UiState at once. Otherwise loading, error and success
 * become Loading, Failure or ContentState, and any exception thrown while mapping becomes a
 * generic Failure.
 */
package app.ui

import app.availability.Availability
import app.common.mapToStartTile
import app.content.NavItemData
import app.data.DataError
import app.data.DataLoading
import app.data.DataState
import app.data.DataSuccess
import app.ui.items.OtherError
import app.startdata.BuildVariant
import app.startdata.StartData
import com.google.android.gms.internal.cast.m_2
import timber.log.Timber

@JvmSuppressWildcards
fun StartScreenStateMapper(
    viewModelState: DataState<StartData>, isInitialized: Boolean, connectionState: Availability, viewModel: StartViewModel
): StartUiState {
    // The flag is checked before the data state, so when it is true even a DataError yields
    // UiState.
    if (isInitialized) return UiState

    return try {
        when (viewModelState) {
            is DataLoading -> Loading
            is DataError -> Failure(m_2.H(viewModelState))

            is DataSuccess -> {
                val contentStateItem = viewModelState.data

                val navItemData: List<NavItemData> = contentStateItem.items

                val liveUrl = viewModel.routes.liveUrl

                // Each tile is mapped with its position and the live URL. Tracking counts as
                // available only when the availability is exactly AVAILABLE.
                ContentState(
                    navItems = navItemData.mapIndexed { index, item -> mapToStartTile(item, index, liveUrl) },
                    isOfflineAvailable = contentStateItem.settings.enablePrivacySettings,
                    isTrackingAvailable = connectionState == Availability.AVAILABLE,
                    appVersionProvider = when (contentStateItem.settings.versionInfo.build) {
                        // This when is an expression with no else branch, so adding a BuildVariant
                        // value without a case here fails to compile.
                        BuildVariant.RELEASE -> "1.1.1 (250)"
                        BuildVariant.BETA -> "1.1.1"
                        BuildVariant.DEVELOPMENT -> "Development Build"
                    }
                )
            }
        }
    } catch (e: Exception) {
        // This catches Exception, not Throwable, so errors outside Exception still propagate.
        Timber.e(e, "Error while creating start screen UI state.")
        // The caught exception is not passed into the failure; only the log entry keeps it.
        Failure(OtherError(null))
    }
}
