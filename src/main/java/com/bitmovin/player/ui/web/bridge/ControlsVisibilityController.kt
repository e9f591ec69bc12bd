/*
 * Holds two visibility flags in state flows, combines them into one value and pushes each change
 * to the callback from a scope made by createMainScope. Player events rewrite only the controls
 * flag; the ad controls flag changes only through setAdControlsVisible. Dispose detaches the
 * emitter and cancels the scope, so no further values reach the callback.
 */
package com.bitmovin.player.ui.web.bridge

import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.EventEmitter
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Controller that tracks controls and ad controls visibility state and emits a combined state
 * that is used to determine if the web ui controls should be shown or hidden
 */
internal class ControlsVisibilityController(
    scopeProvider: ScopeProvider,
    emitter: EventEmitter?,
    private val setControlsVisibility: suspend (Boolean) -> Boolean,
    initialControlsVisible: Boolean = true,
    initialAdControlsVisible: Boolean = false,
) : Disposable {

    private val controlsVisible = MutableStateFlow(initialControlsVisible)
    private val adControlsVisible = MutableStateFlow(initialAdControlsVisible)
    /**
     * Starts null so that the setEmitter call in init has nothing to unregister.
     */
    private var emitter: EventEmitter? = null
    private val scope = scopeProvider.createMainScope()

    /**
     * Declared before init, because initializers run in order and init registers these listeners;
     * this one lambda handles both Active and AdBreakFinished.
     */
    private val activeListener = { _: Event -> controlsVisible.update { true } }
    private val adBreakListener = { event: PlayerEvent.AdBreakStarted ->
        controlsVisible.update { shouldShowControls(event.adBreak?.ads?.firstOrNull()) }
    }
    private val adStartListener = { event: PlayerEvent.AdStarted ->
        controlsVisible.update { shouldShowControls(event.ad) }
    }

    /**
     * True only when controls are visible and ad controls are not: (true, false) gives true, while
     * (true, true) or (false, false) gives false. Eager sharing starts at once and holds true
     * until the first combined value arrives.
     */
    val visibilityState: StateFlow<Boolean> = combine(controlsVisible, adControlsVisible) { controlsVisible, adControlsVisible ->
        controlsVisible && !adControlsVisible
    }.stateIn(scope, SharingStarted.Eagerly, true)

    init {
        setEmitter(emitter)
        scope.launch {
            // The callback's Boolean result is ignored; StateFlow skips equal consecutive values,
            // so the callback sees only changes.
            visibilityState.collect { setControlsVisibility(it) }
        }
    }

    fun setAdControlsVisible(isVisible: Boolean) {
        adControlsVisible.update { isVisible }
    }

    fun setControlsVisible(isVisible: Boolean) {
        controlsVisible.update { isVisible }
    }

    private fun registerListeners(emitter: EventEmitter) {
        emitter.on(PlayerEvent.Active::class, activeListener)
        emitter.on(PlayerEvent.AdBreakStarted::class, adBreakListener)
        emitter.on(PlayerEvent.AdStarted::class, adStartListener)
        emitter.on(PlayerEvent.AdBreakFinished::class, activeListener)
    }

    private fun unregisterListeners(emitter: EventEmitter) {
        emitter.off(activeListener)
        emitter.off(adBreakListener)
        emitter.off(adStartListener)
    }

    /**
     * Detaches the listeners from the current emitter before attaching them to the new one;
     * passing null only detaches.
     */
    fun setEmitter(emitter: EventEmitter?) {
        this.emitter?.let(::unregisterListeners)
        emitter?.let(::registerListeners)
        this.emitter = emitter
    }

    override fun dispose() {
        setEmitter(null)
        scope.cancel()
    }
}
