/*
 * Extends Media3's CompositeSequenceableLoader to report buffered end and start positions
 * separately for video and audio, and to let reevaluateBuffer be switched off. At construction,
 * the init block groups the parent's loaders by each track type they declare. The per-type getters
 * combine each group through the inherited helpers and fall back to the parent's overall value
 * when no loader has that type. The vararg constructor takes each loader's track type from its
 * primary track type.
 */
package com.bitmovin.player.core.loading

import android.util.SparseArray
import androidx.media3.common.C
import androidx.media3.exoplayer.hls.HlsSampleStreamWrapper
import androidx.media3.exoplayer.source.CompositeSequenceableLoader
import androidx.media3.exoplayer.source.SequenceableLoader
import androidx.media3.exoplayer.source.chunk.ChunkSampleStream

/**
 * Composite loader that exposes buffered positions per track type and can disable buffer reevaluation.
 */
internal class TrackTypeCompositeLoader(
    loaders: List<SequenceableLoader>,
    loaderTrackTypes: List<List<Int>>,
) : CompositeSequenceableLoader(loaders, loaderTrackTypes) {

    private val loadersByTrackType =
        SparseArray<MutableList<CompositeSequenceableLoader.SequenceableLoaderWithTrackTypes>>()
    /**
     * When this is false, reevaluateBuffer returns early and the parent's reevaluation is skipped.
     */
    var rebufferingAllowed = true

    val videoBufferedPositionUs
        get() = getBufferedPositionUsForTrackType(C.TRACK_TYPE_VIDEO)

    val videoBufferStartPositionUs
        get() = getBufferStartPositionUsForTrackType(C.TRACK_TYPE_VIDEO)

    val audioBufferedPositionUs
        get() = getBufferedPositionUsForTrackType(C.TRACK_TYPE_AUDIO)

    val audioBufferStartPositionUs
        get() = getBufferStartPositionUsForTrackType(C.TRACK_TYPE_AUDIO)

    /**
     * For example, a ChunkSampleStream whose primary type is video gets [TRACK_TYPE_VIDEO]. Any
     * other loader type gets [TRACK_TYPE_UNKNOWN], which none of the getters ask for.
     */
    constructor(vararg loaders: SequenceableLoader) : this(
        loaders.toList(),
        loaders.map { loader ->
            when (loader) {
                is ChunkSampleStream<*> -> listOf(loader.primaryTrackType)
                is HlsSampleStreamWrapper -> listOf(loader.primaryTrackType)
                // Any other loader type gets an undefined track type.
                else -> listOf(C.TRACK_TYPE_UNKNOWN)
            }
        }.toList(),
    )

    override fun reevaluateBuffer(positionUs: Long) {
        if (!rebufferingAllowed) {
            return
        }

        super.reevaluateBuffer(positionUs)
    }

    /**
     * A loader with several track types is added to the list of each one. Each type's list is
     * created when its first loader is found.
     */
    private fun registerLoadersByTrackType() {
        loadersWithTrackTypes.forEach { loader ->
            loader.trackTypes.forEach { trackType ->
                val select = loadersByTrackType[trackType] ?: mutableListOf()
                select.add(loader)
                loadersByTrackType.put(trackType, select)
            }
        }
    }

    private fun getBufferedPositionUsForTrackType(trackType: Int): Long {
        // When no loader has this type, such as audio in a video-only stream, the parent's
        // combined bufferedPositionUs is returned instead.
        val loadersForTrackType =
            loadersByTrackType.get(trackType) ?: return bufferedPositionUs
        return minBufferedPositionUs(loadersForTrackType, Long.MAX_VALUE)
    }

    private fun getBufferStartPositionUsForTrackType(trackType: Int): Long {
        val loadersForTrackType =
            loadersByTrackType.get(trackType) ?: return bufferStartPositionUs
        return maxBufferStartPositionUs(loadersForTrackType, Long.MIN_VALUE)
    }

    /**
     * This runs after loadersByTrackType is initialised because it is declared below that
     * property. Moving it above the property would make the grouping fail.
     */
    init {
        registerLoadersByTrackType()
    }
}
