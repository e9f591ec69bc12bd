/*
 * Chooses the DrmSessionManager for one source. If the player tweak useDrmSessionForClearSources
 * is on and the source has no DRM config, it first tries to reuse the manager of the source just
 * before it in the playback state, and emits an info event when it does. In every other case, or
 * when no earlier manager is found, it asks the DrmSessionManagerProvider for a manager for this
 * source.
 */
package com.bitmovin.player.core.loading

import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.drm.DrmSessionManager
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.drm.DrmSessionManagerProvider
import com.bitmovin.player.core.error.InternalSource
import com.bitmovin.player.core.error.SourceProvider
import com.bitmovin.player.core.event.EventEmitter
import com.bitmovin.player.core.store.PlaybackScope

internal class DrmSessionResolver(
    private val sourceId: String,
    private val playerConfig: PlayerConfig,
    private val playbackSessionStore: PlaybackScope,
    private val sourceProvider: SourceProvider,
    private val drmSessionManagerProvider: DrmSessionManagerProvider,
    private val eventEmitter: EventEmitter,
) : MediaSourceFactoryProvider {

    /**
     * The media item is not looked at, so every item of the source resolves the same way as
     * getFactory.
     */
    override fun get(mediaItem: MediaItem): DrmSessionManager = getFactory()

    /**
     * zipWithNext pairs neighbours. For playback state [a, b, c] and sourceId c, (a, b) gives null
     * and (b, c) gives b, so b's factory is used. If this source is first in the list or not in
     * it, lookup returns null.
     */
    override fun getFactory(): DrmSessionManager = tryReuseDrmSession(
            internalSource = sourceProvider.getSource(sourceId),
            lookup = {
                // Looks up the source that directly precedes this source.
                playbackSessionStore.playbackState
                    .stateFlow()
                    .value
                    .zipWithNext { previousSourceId, nextSourceId ->
                        previousSourceId.takeIf { nextSourceId == sourceId }
                    }
                    .firstOrNull { it != null }
                    ?.let { previousSourceId ->
                        sourceProvider.getSource(previousSourceId)
                            .mediaSourceFactoryProvider
                            ?.factory
                    }
            },
        )

    /**
     * The lookup lambda runs only when both checks pass. A null from lookup falls through the
     * elvis operator to the provider.
     */
    private fun tryReuseDrmSession(
        internalSource: InternalSource,
        lookup: () -> DrmSessionManager?,
    ) = internalSource
        .takeIf {
            playerConfig.tweaksConfig.useDrmSessionForClearSources &&
                internalSource.config.drmConfig == null
        }
        ?.let {
            // apply returns the reused manager itself, so the event is emitted only when an
            // earlier manager was actually found.
            lookup()?.apply {
                eventEmitter.emit(
                    SourceEvent.Info("Reusing DRM session from previous source for current clear source."),
                )
            }
        }
        ?: drmSessionManagerProvider.getDrmSessionManager(internalSource)
}
