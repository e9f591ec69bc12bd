/*
 * Keeps the current VR renderer and VrApi in step with the active source. The current source's
 * config is applied at construction, and each playlist transition reapplies the config of the
 * source it moves to. A single update callback forwards frame deltas to the orientation handler
 * and moves from the old renderer to the new one on each renderer change. dispose unregisters
 * everything and sets disposed.
 */
package com.bitmovin.player.core.vr

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.vr.VrApi
import com.bitmovin.player.api.vr.VrRenderer
import com.bitmovin.player.core.error.SourceProvider
import com.bitmovin.player.core.event.EventEmitter2
import com.bitmovin.player.core.orientation.OrientationHandler

internal class VrPlaybackController(
    private val eventEmitter: EventEmitter2,
    private val sourceProvider: SourceProvider,
    private val orientationHandler: OrientationHandler,
    private val vrApi: VrApi,
    private val vrRendererHolder: VrRendererHolder,
) : VrController {
    private var disposed = false

    /**
     * Held in one field so the same instance can be added to a renderer and later removed from it.
     * The disposed check drops any calls that still arrive after dispose.
     */
    private val updateCallback = VrRenderer.UpdateCallback { deltaTime ->
        if (!disposed) {
            orientationHandler.update(deltaTime)
        }
    }

    init {
        orientationHandler.setSourceProvider(sourceProvider)

        eventEmitter.on(PlayerEvent.PlaylistTransition::class, this::onPlaylistTransition)

        applySourceConfig(sourceProvider.source.config)

        vrRendererHolder.setRendererChangeListener(::updateVrRenderer)
        vrRendererHolder.renderer?.addUpdateCallback(updateCallback)
    }

    private fun onPlaylistTransition(transition: PlayerEvent.PlaylistTransition) {
        applySourceConfig(transition.to.config)
    }

    private fun applySourceConfig(config: SourceConfig) {
        vrRendererHolder.renderer?.setSourceConfig(config)
        vrApi.isStereo = config.vrConfig.isStereo
    }

    private fun updateVrRenderer(
        previousRenderer: VrRenderer?,
        newRenderer: VrRenderer?,
    ) {
        previousRenderer?.setSourceConfig(null)
        previousRenderer?.removeUpdateCallback(updateCallback)
        // The new renderer gets the current source's config, or null when there is no source,
        // which matches what applySourceConfig would have set.
        newRenderer?.setSourceConfig(sourceProvider.sourceOrNull?.config)
        newRenderer?.addUpdateCallback(updateCallback)
    }

    override fun dispose() {
        vrRendererHolder.setRendererChangeListener(null)
        vrRendererHolder.renderer?.removeUpdateCallback(updateCallback)
        vrRendererHolder.renderer?.setSourceConfig(null)

        eventEmitter.off(this::onPlaylistTransition)
        orientationHandler.setSourceProvider(null)
        disposed = true
    }
}
