/*
 * Helpers used while building a source's media source: turning a source into a MediaItem, wrapping
 * a media source so its timeline reflects the source options, and merging the main media source
 * with side-loaded ones.
 */
package com.bitmovin.player.core.R

import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MergingMediaSource
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.source.SourceOptions
import com.bitmovin.player.core.N.MediaPeriodManager
import com.bitmovin.player.core.N.MediaSourceManager
import com.bitmovin.player.core.N.SourceOptionsTimeline
import com.bitmovin.player.core.N.TimelineWrappingMediaSource
import com.bitmovin.player.core.error.InternalSource
import com.bitmovin.player.core.media.buildMediaItem
import com.bitmovin.player.core.media.mimeTypeResolver

internal fun mergeSources(mediaSource: MediaSource, list: List<MediaSource>): MediaSource = list.mergeSources(mediaSource)

internal fun createSourceWithConfig(
    source: InternalSource,
    config: PlayerConfig,
): MediaItem = source.toMediaItem(config)

private fun InternalSource.toMediaItem(
    playerConfig: PlayerConfig,
): MediaItem = buildMediaItem(mimeTypeResolver.resolve(config), playerConfig)

/**
 * An empty list returns the base unchanged, so no merging wrapper is added when there is nothing
 * to merge.
 */
private fun List<MediaSource>.mergeSources(base: MediaSource): MediaSource {
    if (isEmpty()) {
        return base
    }

    // The base always goes first; with two subtitle sources the result merges three sources with
    // the base at index 0.
    return ArrayList<MediaSource>(size + 1)
        .also { sources ->
            sources += base
            sources += this
        }
        .toTypedArray()
        .let { MergingMediaSource(*it) }
}

internal fun createOptionsMediaSource(
    mediaSource: MediaSource,
    listener: MediaSourceManager,
    options: SourceOptions,
): TimelineWrappingMediaSource {
    // Each timeline from the wrapped source is mapped through SourceOptionsTimeline with the given
    // options, and period creation goes through a MediaPeriodManager reporting to the same
    // listener.
    return TimelineWrappingMediaSource(
        mediaSource = mediaSource,
        mediaPeriodFactory = MediaPeriodManager(
            mediaSource = mediaSource,
            eventListener = listener,
            unrefAfterPrepared = false,
        ),
        eventListener = listener,
        timelineMapper = { timeline -> SourceOptionsTimeline(timeline, options) },
    )
}
