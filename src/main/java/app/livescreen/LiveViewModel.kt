/*
 * Loads the live programme's metadata into a StateFlow of UiState and turns load or playback
 * failures into Failure. Construction starts the first load. retry and onPlayerError are the only
 * other writers of the state.
 */
package app.livescreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.VideoRepository
import app.ui.items.OtherError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The Live tab's state: the live programme's metadata (`GET {apiBaseUrl}/video/live`), or the
 * failure of loading it or of playing the live stream, which [retry] clears by loading again.
 */
class LiveViewModel(private val repository: VideoRepository) : ViewModel() {
    /**
     * The state starts as Loading, so collectors see Loading before any fetch has finished.
     */
    private val state = MutableStateFlow<UiState>(Loading)
    val uiState: StateFlow<UiState> = state

    init {
        retry()
    }

    fun retry() {
        state.value = Loading
        viewModelScope.launch {
            // The try is an expression, so its result, Success or Failure, becomes the new state
            // once the fetch ends.
            state.value = try {
                // Live playback is published with casting switched off.
                Success(repository.fetchVideo(LIVE_VIDEO_ID), enableChromecast = false)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e, "Live metadata could not be loaded")
                Failure(OtherError(null))
            }
        }
    }

    /** The live player failed: the tab shows the error with its retry. */
    fun onPlayerError(error: Throwable) {
        Timber.e(error, "Live video player threw an exception; Handling error gracefully.")
        state.value = Failure(OtherError(null))
    }

    private companion object {
        /**
         * Passing this id to fetchVideo is how the live programme's metadata is requested.
         */
        const val LIVE_VIDEO_ID = "live"
    }
}
