/*
 * Keeps the audio track in step between the local store and a cast receiver, in both directions. A
 * receiver PlayerState event with a new track dispatches AudioTrackChanged for the current source,
 * while each local audioTrack change of the active source is sent to the receiver through
 * setAudio. Both paths share currentAudioTrack, which holds the last track the receiver reported,
 * so a local value equal to it is not sent back. dispose unsubscribes the listener and cancels all
 * coroutines in the scope.
 */
package com.bitmovin.player.core.audio

import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.cast2.PlayerSink
import com.bitmovin.player.core.state.PlaybackScope
import com.bitmovin.player.core.state.SourceAction
import com.bitmovin.player.core.state.SourceState
import com.bitmovin.player.event.PrivateCastEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class CastAudioTrackSync(
    scopeProvider: ScopeProvider,
    private val store: PlaybackScope,
    private val castMessagingService: PlayerSink,
) : Disposable {
    private val scope = scopeProvider.createMainScope()
    private var collectJob: Job? = null
    private var currentAudioTrack: AudioTrack? = null

    private val playerStateListener = { event: PrivateCastEvent.PlayerState ->
        val audioTrack = event.playerState.audio

        if (audioTrack != currentAudioTrack) {
            currentAudioTrack = audioTrack

            store.dispatch(SourceAction.AudioTrackChanged(store.playbackState.sourceId.value, audioTrack))
        }

        Unit
    }

    init {
        castMessagingService.subscribe(PrivateCastEvent.PlayerState::class, playerStateListener)

        scope.launch {
            observePlaybackState()
        }
    }

    private suspend fun observePlaybackState() {
        store.playbackState.sourceId.flow.collect { currentSourceId ->
            collectJob?.cancel()

            // The previous job is cancelled before a new one starts, so after a source switch only
            // the current source's audioTrack flow is forwarded.
            collectJob = scope.launch {
                val sourceState: SourceState = store.getState(SourceState::class, currentSourceId)

                sourceState.audioTrack.flow.collect { audioTrack ->
                    if (audioTrack != currentAudioTrack) {
                        castMessagingService.setAudio(audioTrack?.id)
                    }
                }
            }
        }
    }

    override fun dispose() {
        castMessagingService.unsubscribe(playerStateListener)

        scope.cancel()
    }
}
