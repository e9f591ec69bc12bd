/*
 * Drains the view model's trackQueue channel and passes each item to tracker, dropping items while
 * tracker is null.
 */
package app.queue

import app.startup2.QueueViewModel
import kotlinx.coroutines.flow.receiveAsFlow
import timber.log.Timber

class TrackQueueObserver(private val viewModel: QueueViewModel) {

    suspend fun observe() {
        Timber.d("Starting trackQueue observation.")
        viewModel.trackQueue.receiveAsFlow().collect {
            viewModel.tracker?.track(it)
        }
    }
}
