/*
 * Calls PlayerTrackSelector.invalidate each time the source store's audio or video state emits,
 * running in a main scope that this object owns until dispose cancels it.
 */
package com.bitmovin.player.core.audio

import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.state.SourceStore
import com.bitmovin.player.core.trackselection.PlayerTrackSelector
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Invalidates the track selector whenever the audio or the video state of the source changes.
 */
internal class AudioTrackSync(
    private val store: SourceStore,
    private val trackSelector: PlayerTrackSelector,
    scopeProvider: ScopeProvider,
) : Disposable {
    private val scope = scopeProvider.createMainScope()

    init {
        scope.launch {
            // combine waits until both flows have emitted once, then fires on every later emission
            // of either one; the combined value is discarded because only the trigger matters.
            combine(store.state.audio.flow, store.state.video.flow) { _: Array<Any?> -> }.collect {
                trackSelector.invalidate()
            }
        }
    }

    override fun dispose() {
        scope.cancel()
    }
}
