/*
 * Copies the subtitle and audio track lists that the cast receiver reports into the playback
 * store. Construction subscribes two listeners to the PlayerSink, and each one dispatches a
 * SourceAction for the source that is active when the event arrives. The listeners are kept in
 * fields so that dispose passes the same instances to unsubscribe.
 */
package com.bitmovin.player.core.cast2

import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.store.PlaybackScope
import com.bitmovin.player.core.store.SourceAction
import com.bitmovin.player.event.PrivateCastEvent

internal class CastTracksSyncer(
    private val store: PlaybackScope,
    private val castMessagingService: PlayerSink,
) : Disposable {
    /**
     * The active source id is read when the event arrives, not when the syncer is built, so tracks
     * go to whichever source is current.
     */
    private val subtitlesListener =
        { event: PrivateCastEvent.GetAvailableSubtitles ->
            store.dispatch(
                SourceAction.SubtitlesAvailable(
                    store.playbackState.activeSourceId().value,
                    event.subtitleTracks.toList(),
                ),
            )
        }
    private val audioListener =
        { event: PrivateCastEvent.GetAvailableAudio ->
            store.dispatch(
                SourceAction.AudioAvailable(
                    store.playbackState.activeSourceId().value,
                    event.audioTracks.toList(),
                ),
            )
        }

    init {
        castMessagingService.subscribe(PrivateCastEvent.GetAvailableSubtitles::class, subtitlesListener)
        castMessagingService.subscribe(PrivateCastEvent.GetAvailableAudio::class, audioListener)
    }

    override fun dispose() {
        castMessagingService.unsubscribe(audioListener)
        castMessagingService.unsubscribe(subtitlesListener)
    }
}
