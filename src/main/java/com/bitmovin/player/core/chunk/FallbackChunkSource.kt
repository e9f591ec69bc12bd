/*
 * Subclasses l<m_2>, forwarding every constructor argument unchanged, and alters only the load
 * error decision. onLoadError asks ErrorClassifier whether the IOException is fatal before the
 * base class's own handling runs.
 */
package com.bitmovin.player.core.chunk

import androidx.media3.exoplayer.source.G_2
import androidx.media3.exoplayer.source.chunk.f_2
import androidx.media3.exoplayer.source.chunk.l
import androidx.media3.exoplayer.source.chunk.m_2
import androidx.media3.exoplayer.source.i0_2
import androidx.media3.exoplayer.upstream.c_2
import androidx.media3.exoplayer.upstream.s
import androidx.media3.exoplayer.upstream.u_2
import androidx.media3.exoplayer.upstream.y_2

import com.bitmovin.player.core.deficiency.ErrorClassifier

import e2.q_2

import java.io.IOException

import o2.h_2

/**
 * Custom chunk source which overrides the loading strategy to behave
 * different on a fatal error: such loads are not retried.
 */
internal class FallbackChunkSource(
    primaryTrackType: Int,
    embeddedTrackTypes: IntArray?,
    embeddedTrackFormats: Array<q_2>?,
    chunkSource: m_2,
    callback: i0_2<l<m_2>>,
    allocator: c_2,
    positionUs: Long,
    drmSessionManager: o2.l,
    drmEventDispatcher: h_2,
    loadErrorHandlingPolicy: s,
    mediaSourceEventDispatcher: G_2,
) : l<m_2>(
    primaryTrackType,
    embeddedTrackTypes,
    embeddedTrackFormats,
    chunkSource,
    callback,
    allocator,
    positionUs,
    drmSessionManager,
    drmEventDispatcher,
    loadErrorHandlingPolicy,
    mediaSourceEventDispatcher,
) {

    override fun onLoadError(
        loadable: f_2,
        elapsedRealtimeMs: Long,
        loadDurationMs: Long,
        error: IOException,
        errorCount: Int,
    ): u_2 {
        // A fatal error returns y_2.l directly, so neither errorCount nor the
        // loadErrorHandlingPolicy given to the base is consulted; any other error goes to the base
        // implementation with all five arguments unchanged.
        return if (ErrorClassifier.isFatal(error)) {
            y_2.l
        } else {
            super.onLoadError(loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount)
        }
    }
}
