/*
 * Runs one screen's load for a refresh event and emits its states into the caller's collector.
 */
package app.filter

import app.data.Loading
import app.data.loadState
import app.video.VideoViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * The loading body that a screen's refresh events run, as an object; [caseId] picks the screen
 * (the cases of [dispatchCase]). Case 6 is the video screen: the video's load state paired with
 * the favourite profile ids.
 */
class SuspendDispatcher(
    private val caseId: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val source: Any?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, event: Any?) {
        // Only case 6 exists; any other case throws when the event runs.
        when (caseId) {
            6 -> {
                val viewModel = source as VideoViewModel
                val videoId = viewModel.videoId
                // A new cold flow is made for each event, emitting Loading first and then the
                // fetch result, so every refresh shows the loading state again.
                val video = flow {
                    emit(Loading())
                    emit(loadState { viewModel.repository.fetchVideo(videoId) })
                }
                // combine pairs the latest video state with the latest id list and emits again
                // whenever either changes, so toggling a favourite updates the pair without
                // fetching again. Nothing is emitted until the ids flow has emitted at least once.
                collector.emitAll(combine(video, viewModel.favoriteRepository.observeFavoriteProfileIds()) { state, ids -> state to ids })
            }
            else -> throw IllegalArgumentException("No dispatch case $caseId")
        }
    }
}
