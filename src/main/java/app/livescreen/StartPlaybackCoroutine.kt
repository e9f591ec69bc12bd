/*
 * Clears the playback state to null, then emits a playback request signal.
 */
package app.livescreen

suspend fun PlayerViewModel.startPlaybackCoroutine() {
    playbackState.update(null)
    playbackRequests.emitSignal(Unit)
}
