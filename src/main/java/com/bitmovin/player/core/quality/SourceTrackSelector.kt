/*
 * Turns quality and track ids requested through TrackSelector into SourceStore actions tagged with
 * this source's id. Each setter resolves the id against the tracks the store already holds and
 * returns without dispatching when nothing matches. The audio and subtitle track setters branch on
 * the session connection state. One path looks ids up through SourceTrackUtils and dispatches a
 * Selected action; the other reads the store's track lists directly and dispatches a Changed
 * action.
 */
package com.bitmovin.player.core.quality

import com.bitmovin.player.core.audio2.AudioQualitySelector
import com.bitmovin.player.core.session.PlaybackStateUtils
import com.bitmovin.player.core.store.SourceAction
import com.bitmovin.player.core.store.SourceStore
import com.bitmovin.player.core.store.SourceTrackUtils
import com.bitmovin.player.core.video.VideoQualities

/**
 * This implementation of [TrackSelector] must be enriched with the sourceID by calling constructor.
 */
internal class SourceTrackSelector(
    private val sourceId: String,
    private val store: SourceStore
) : TrackSelector {

    override fun setVideoQuality(qualityId: String) {
        // An id accepted by isAutoQuality maps to the shared auto quality without looking at the
        // store's tracks, so auto works even when no qualities are listed.
        val quality = if (isAutoQuality(qualityId)) {
            VideoQualities.auto
        } else {
            SourceTrackUtils.videoQualities(store.tracks)?.find { it.id == qualityId }
        }
        // Covers both a null quality list and an id with no match; in either case no action is
        // dispatched and store state stays as it was.
        if (quality == null) return
        store.dispatch(
            SourceAction.VideoQualityChanged(
                sourceId = sourceId,
                quality = quality
            )
        )
    }

    override fun setAudioQuality(qualityId: String) {
        val quality = if (isAutoQuality(qualityId)) {
            AudioQualitySelector.getAuto()
        } else {
            SourceTrackUtils.audioQualities(store.tracks)?.find { it.id == qualityId }
        }
        if (quality == null) return
        store.dispatch(
            SourceAction.AudioQualityChanged(
                sourceId = sourceId,
                quality = quality
            )
        )
    }

    override fun setAudioTrack(trackId: String) {
        // This branch runs when isNotConnected returns false for the current connection state
        // value.
        if (!PlaybackStateUtils.isNotConnected(store.session.connectionState.value)) {
            val audioTrack =
                SourceTrackUtils.audioTracks(store.tracks)?.find { it.id == trackId } ?: return
            store.dispatch(
                SourceAction.AudioTrackSelected(
                    sourceId = sourceId,
                    audioTrack = audioTrack
                )
            )
        } else {
            val audioTrack =
                store.tracks.audioTracks.value.find { it.id == trackId } ?: return
            store.dispatch(
                SourceAction.AudioTrackChanged(
                    sourceId = sourceId,
                    audioTrack = audioTrack
                )
            )
        }
    }

    override fun setSubtitleTrack(trackId: String?) {
        if (!PlaybackStateUtils.isNotConnected(store.session.connectionState.value)) {
            // A null trackId is dispatched as a null subtitle track rather than rejected; only a
            // non-null id that matches nothing aborts the call.
            val subtitleTrack = if (trackId != null) {
                SourceTrackUtils.subtitleTracks(store.tracks).find { it.id == trackId } ?: return
            } else {
                null
            }

            store.dispatch(
                SourceAction.SubtitleTrackSelected(
                    sourceId = sourceId, subtitleTrack = subtitleTrack
                )
            )
        } else {
            val subtitleTrack = if (trackId != null) {
                store.tracks.subtitleTracks.value.find { it.id == trackId } ?: return
            } else {
                null
            }

            store.dispatch(
                SourceAction.SubtitleTrackChanged(
                    sourceId = sourceId,
                    subtitleTrack = subtitleTrack
                )
            )
        }
    }
}
