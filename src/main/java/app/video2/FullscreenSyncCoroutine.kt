/*
 * Feeds orientation values from a shared state into FullscreenOrientationCollector and restarts
 * observation of that state each time a signal arrives on playerEvents. Collection runs only while
 * the lifecycle is at least STARTED, and sync suspends for as long as the collection runs.
 */
package app.video2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.taldelor.TaldeLorPlayerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn

class FullscreenSyncCoroutine(
    private val lifecycle: Lifecycle,
    private val state: MutableState<Int?>,
    private val context: Context,
    private val playerView: TaldeLorPlayerView,
    private val requestedOrientation: MutableState<Int?>,
    private val isPlayerTriggered: MutableState<Boolean>,
    private val isFullscreen: MutableState<Boolean>,
) {

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun sync(scope: CoroutineScope) {
        // Eager sharing with replay 1 takes channel signals as soon as sync starts and hands the
        // latest one to each new downstream collection, such as when the lifecycle comes back to
        // STARTED.
        val events = playerEvents.receiveAsFlow().shareIn(
            scope = scope,
            started = SharingStarted.Eagerly,
            replay = 1
        )
        // flatMapLatest drops the previous state observation on each signal, so snapshotFlow
        // starts over and first emits the current value.
        val orientations = events
            .flatMapLatest { snapshotFlow { state.value } }
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)

        // The collector writes null back into this same state after each value.
        orientations.filterNotNull().collect(
            FullscreenOrientationCollector(
                context = context,
                taldeLorPlayerView = playerView,
                pendingOrientation = state,
                requestedOrientation = requestedOrientation,
                isPlayerTriggered = isPlayerTriggered,
                isFullscreen = isFullscreen
            )
        )
    }
}
