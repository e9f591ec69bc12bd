/*
 * Hosts the player's web UI in a WebView and relays player and UI events to the page as JavaScript
 * fireEvent calls. Event handlers are built once into maps, subscribed on the player in attach()
 * and on the UI event emitter in init, and all of them funnel into dispatchEvent. dispatchEvent
 * queues events in pendingEvents until the page calls uiReady(). attach() swaps players, resets
 * readiness and reloads the page through configure(), which installs a fresh PlayerWebInterface
 * under the name Android before loading. The page reports back through the PlayerUiListener
 * callbacks, and release() unsubscribes everything and destroys the WebView.
 */
package com.bitmovin.player.ui.web.bridge

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.ui.UiConfig
import com.bitmovin.player.api.ui.UserInterfaceApi
import com.bitmovin.player.base.internal.util.EnvironmentUtil
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.internal.InternalEventEmitter
import com.bitmovin.player.core.internal.JsonConverter
import com.bitmovin.player.core.internal.ThreadingUtil
import com.bitmovin.player.ui.CustomMessageHandler
import com.bitmovin.player.ui.web.factory.WebUiFactories
import com.google.android.gms.cast.framework.CastContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import kotlin.reflect.KClass

/**
 * addToPlayerView and removeFromPlayerView let the caller decide where the WebView sits;
 * mainHandler is the handler that script calls, page loads and init errors are posted through.
 */
internal class WebUi(
    private val context: Context,
    private val userInterfaceApi: UserInterfaceApi,
    private val uiEventEmitter: InternalEventEmitter,
    private val scopeProvider: ScopeProvider,
    private val removeFromPlayerView: (WebView) -> Unit,
    private val addToPlayerView: (WebView) -> Unit,
    private val mainHandler: Handler,
    private val requestFocusOnInit: Boolean,
) : PlayerUiListener {

    private var player: Player? = null
    private var playerWebInterface: PlayerWebInterface? = null

    @Volatile
    private var isUiReady = false
    /**
     * Offsets reported by the page through setUiSizes(); getUiTop and getUiHeight combine them
     * with the WebView's position.
     */
    private var uiTop: Double = 0.0
    private var uiBottom: Double = 0.0

    private val webUiFactory = WebUiFactories.create()
    private var webView: WebView? = webUiFactory.createWebView(context)
    /**
     * Handler lambdas are kept in maps so that the same instances passed to on() are later passed
     * to off().
     */
    private val eventListeners: HashMap<KClass<out Event>, (Event) -> Unit> = HashMap()
    /**
     * Handlers for UI emitter events, subscribed in init and removed only in release(),
     * independent of which player is attached.
     */
    private val deferredListeners: HashMap<KClass<out Event>, (Event) -> Unit> = HashMap()
    /**
     * FIFO of events produced before the page is ready; compound check-then-act steps also lock it
     * explicitly.
     */
    private val pendingEvents = Collections.synchronizedList(ArrayList<Event>())
    private var jsUrl: String = ""
    private var cssUrl: String = ""
    private var supplementalCssUrl: String = ""
    /**
     * Built while the player field is still null; attach() hands it the player later through
     * setEmitter.
     */
    private val controlsVisibility = webUiFactory.createControlsVisibility(
        scopeProvider,
        player,
        ::setInternalUiVisible,
    )

    init {
        webView?.let { safeWebView ->
            safeWebView.background = null
            safeWebView.setBackgroundColor(Color.TRANSPARENT)
            safeWebView.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
            )
            // Enables WebView contents debugging only when the environment reports a debuggable
            // build.
            if (EnvironmentUtil.isDebuggable()) {
                WebView.setWebContentsDebuggingEnabled(true)
            }
            addToPlayerView(safeWebView)
            val webSettings = safeWebView.settings
            webSettings.javaScriptEnabled = true
            webSettings.domStorageEnabled = true
            webSettings.allowFileAccess = true

            if (requestFocusOnInit) {
                safeWebView.requestFocus()
            }
        }

        // Builds both handler maps, then subscribes only the UI-emitter ones; player handlers wait
        // for attach().
        initListeners()
        registerDeferred()
    }

    internal fun attach(player: Player?, uiConfig: UiConfig.WebUi) {
        // Reattaching the same player, including null twice, returns early and does not reload the
        // page.
        if (this.player == player) return

        // Must run before the field is replaced, because removeListeners reads this.player to
        // unsubscribe the old player.
        removeListeners()
        // The page is reloaded below, so events wait until the new page reports ready.
        isUiReady = false
        this.player = player
        controlsVisibility.setEmitter(player)
        player?.let {
            addListeners()
            // When the player is already casting, a CastStarted event is synthesized from the
            // current cast session's device name, or remote device if none is known; with
            // isUiReady false it is queued until the reloaded page is ready.
            if (it.isCasting) {
                val payload = CastContext.getSharedInstance(context)
                    .sessionManager
                    .currentCastSession
                    ?.castDevice
                    ?.friendlyName ?: "remote device"
                dispatchEvent(PlayerEvent.CastStarted(payload))
            }
        }
        configure(uiConfig)
    }

    fun setControlsVisible(visible: Boolean) {
        controlsVisibility.setControlsVisible(visible)
    }

    fun setAdControlsVisible(visible: Boolean) {
        controlsVisibility.setAdControlsVisible(visible)
    }

    /**
     * Does nothing before the page is ready; otherwise drains the queue oldest first under the
     * list lock, so concurrent dispatches wait behind it.
     */
    private fun flushPendingEvents() {
        if (!isUiReady) {
            return
        }
        synchronized(pendingEvents) {
            while (pendingEvents.size > 0) {
                val event = pendingEvents.removeAt(0)
                fireEventToGui(event)
            }
        }
    }

    /**
     * Serializes the event with the web UI JSON converter and posts fireEvent(name, json); both
     * arguments go through toJsString(), the JSON first through encode().
     */
    private fun fireEventToGui(event: Event) {
        val eventJson = JsonConverter.webUi.encodeToString<Event>(event)
        val jsCall = "fireEvent(" + event.eventName().toJsString() + ", " + eventJson.encode().toJsString() + ");"
        postJs(jsCall)
        val message = "emitEventToGui. calling: $jsCall with: $eventJson"
        logger().debug(message)
    }

    /**
     * Returns null when no player is attached, which makes configure() remove the Android
     * interface instead of replacing it.
     */
    private fun createPlayerWebInterface(uiConfig: UiConfig.WebUi): PlayerWebInterface? {
        return player?.let { playerSafe ->
            PlayerWebInterface(
                playerSafe,
                userInterfaceApi,
                this,
                playerSafe,
                scopeProvider,
                AdTrackerImpl(playerSafe),
                uiConfig,
            )
        }
    }

    /**
     * Unsubscribes first so no new events arrive and clears readiness so later events queue
     * instead of posting script. It then destroys and nulls the WebView, so later script takes the
     * warning path in evaluateJs, and resets the URLs so a later configure starts without the old
     * locations.
     */
    fun release() {
        removeListeners()
        unregisterDeferred()

        isUiReady = false

        controlsVisibility.dispose()
        webView?.let { safeWebView ->
            removeFromPlayerView(safeWebView)
            safeWebView.destroy()
            webView = null
        }
        playerWebInterface?.dispose()
        playerWebInterface = null
        jsUrl = ""
        cssUrl = ""
        supplementalCssUrl = ""
    }

    /**
     * WebView calls are posted to the main thread through mainHandler; the script then runs
     * through evaluateJs.
     */
    private fun postJs(script: String) {
        ThreadingUtil.runOnMainThread(mainHandler) { sendJs(this, script) }
    }

    fun attachCustomMessageHandler(customHandler: CustomMessageHandler?) {
        webView?.let { safeWebView ->
            addJsInterface(
                safeWebView,
                customHandler?.javascriptInterface,
                "BMPCustomMessageHandler",
            )
            // A null handler, or one without an interface, leaves the name just removed and skips
            // setWebView.
            customHandler?.javascriptInterface ?: return
            customHandler.setWebView(safeWebView)
        }
    }

    /**
     * Switches to the main dispatcher to change view visibility; hiding uses GONE, so the WebView
     * takes no layout space.
     */
    private suspend fun setInternalUiVisible(visible: Boolean) {
        withContext(Dispatchers.Main) {
            webView?.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    private fun dispatchEvent(event: Event) {
        synchronized(pendingEvents) {
            // Fires directly only when the page is ready and nothing is queued, so a direct event
            // never overtakes older queued ones; otherwise it is appended.
            if (isUiReady && pendingEvents.size <= 0) {
                fireEventToGui(event)
            } else {
                pendingEvents.add(event)
            }
        }
    }

    private fun addJsInterface(view: WebView, jsInterface: Any?, interfaceName: String) {
        // Removing first lets a name be replaced, or cleared when jsInterface is null.
        view.removeJavascriptInterface(interfaceName)
        // Only the Android name updates playerWebInterface: the old one is disposed and replaced,
        // with null clearing it. Other names leave it untouched.
        if (jsInterface == null || jsInterface is PlayerWebInterface) {
            if (interfaceName == "Android") {
                playerWebInterface?.dispose()
                playerWebInterface =
                    jsInterface as PlayerWebInterface?
            }
        }
        jsInterface?.let { nonNullJsInt ->
            view.addJavascriptInterface(nonNullJsInt, interfaceName)
        }
    }

    private fun registerEvents(
        eventsMap: MutableMap<KClass<out Event>, (Event) -> Unit>,
        eventRefs: List<KClass<out Event>>,
    ) {
        // Each class maps to a lambda that forwards the event to dispatchEvent unchanged.
        eventRefs.forEach { ref ->
            eventsMap[ref] = { event: Event -> dispatchEvent(event) }
        }
    }

    /**
     * Each location is overwritten only when the new value passes the blank check, so a config
     * without it keeps the previous one. All three go into the query of the bundled
     * player-ui.html, whose load is posted to the main thread after the Android interface is
     * installed.
     */
    private fun configure(uiConfig: UiConfig.WebUi) {

        // setting custom UI CSS file location for GUI component
        val cssString = uiConfig.cssLocation.takeIf { it.isNotNullOrBlankOrEmptyString() }
        cssString?.let { string -> cssUrl = string }

        val supplementaryCssString = uiConfig.supplementalCssLocation.takeIf { it.isNotNullOrBlankOrEmptyString() }
        supplementaryCssString?.let { string -> supplementalCssUrl = string }

        // setting custom UI javascript file location for GUI component
        val jsString = uiConfig.jsLocation.takeIf { it.isNotNullOrBlankOrEmptyString() }
        jsString?.let { string -> jsUrl = string }

        webView?.let { safeWebView ->
            val uiCssString = "?uicss=" + cssUrl.encode()
            val uiJsString = "&uijs=" + jsUrl.encode()
            val uiSupplementaryCssString = "&supplementaluicss=" + supplementalCssUrl.encode()
            val uiUrl = "file:///android_asset/player-ui.html$uiCssString$uiJsString$uiSupplementaryCssString"
            addJsInterface(
                safeWebView,
                createPlayerWebInterface(uiConfig),
                "Android",
            )
            ThreadingUtil.runOnMainThread(mainHandler) { loadUrl(safeWebView, uiUrl) }
        }
    }

    private fun evaluateJs(jsCall: String) {
        // With no WebView, as after release(), the script is dropped and a General warning is
        // emitted on the UI event emitter instead.
        webView?.evaluateJavascript(jsCall, null) ?: run {
            uiEventEmitter.emit(
                PlayerEvent.Warning(
                    PlayerWarningCode.General,
                    "Call could not be relayed to Web UI. No WebView available.",
                ),
            )
            logger().debug("sendJsToWebView. webView is null, so the js can not be send")
        }
    }

    private fun initListeners() {
        eventListeners.clear()
        registerEvents(eventListeners, playerEventClasses())

        // These dedicated cast handlers overwrite any generic entry registerEvents just made for
        // the same class.
        eventListeners[PlayerEvent.CastStarted::class] = { event: Event ->
            val castStarted = event as PlayerEvent.CastStarted
            val result = if (castStarted.deviceName == null) {
                PlayerEvent.CastStarted("remote device").apply {
                    this.timestamp = castStarted.timestamp
                }
            } else {
                castStarted
            }
            dispatchEvent(result)
            dispatchEvent(PlayerEvent.Ready())
        }

        // Cast stop is forwarded unchanged and, as with cast start, followed by a Ready event.
        eventListeners[PlayerEvent.CastStopped::class] = { event: Event ->
            dispatchEvent(event)
            dispatchEvent(PlayerEvent.Ready())
        }
        // Only the payload's device name is filled in, through copies that keep the timestamp; no
        // Ready event follows.
        eventListeners[PlayerEvent.CastWaitingForDevice::class] = { event: Event ->
            val castWaitingForDevice = event as PlayerEvent.CastWaitingForDevice
            val result = if (castWaitingForDevice.castPayload.deviceName == null) {
                castWaitingForDevice.copy(
                    castWaitingForDevice.castPayload.copy(deviceName = "remote device"),
                ).apply {
                    this.timestamp = castWaitingForDevice.timestamp
                }
            } else {
                castWaitingForDevice
            }
            dispatchEvent(result)
        }

        // UI emitter handlers are built here but subscribed by registerDeferred.
        deferredListeners.clear()
        registerEvents(deferredListeners, uiEventClasses())
    }

    private fun addListeners() {
        player?.let { nonNullPlayer ->
            eventListeners.forEach { (eventTypeRef, listener) ->
                nonNullPlayer.on(eventTypeRef, listener)
            }
        }
    }

    private fun registerDeferred() {
        deferredListeners.forEach { (eventTypeRef, listener) ->
            uiEventEmitter.on(eventTypeRef, listener)
        }
    }

    private fun removeListeners() {
        player?.let { nonNullPlayer ->
            eventListeners.forEach { (eventTypeRef, listener) ->
                nonNullPlayer.off(eventTypeRef, listener)
            }
        }
    }

    private fun unregisterDeferred() {
        deferredListeners.forEach { (eventTypeRef, listener) ->
            uiEventEmitter.off(eventTypeRef, listener)
        }
    }

    /**
     * WebView top plus height, minus uiBottom; for example, top 0, height 600 and uiBottom 80 give
     * 520. Returns 0 without a WebView.
     */
    fun getUiHeight(): Double {
        return webView?.run {
            top + height - uiBottom
        } ?: 0.0
    }

    /**
     * WebView top plus the page-reported uiTop, for example 100 + 40 = 140; returns 0 without a
     * WebView.
     */
    fun getUiTop(): Double {
        return webView?.run {
            top + uiTop
        } ?: 0.0
    }

    fun isUiVisible(): Boolean {
        return webView?.run {
            visibility == View.VISIBLE
        } ?: false
    }

    // Calls the 'requestUiSizes' function on the WebView controls
    fun requestUiSizes() {
        postJs("requestUiSizes();")
    }

    /**
     * Posts the throw to the main thread, so the exception is raised there rather than on the
     * calling thread.
     */
    override fun onUiManagerInitializationError(error: String) {
        ThreadingUtil.runOnMainThread(mainHandler) { throwInitError(error) }
    }

    override fun onUnsupportedUiVersionDetected() {
        ThreadingUtil.runOnMainThread(mainHandler) { throwUnsupportedUi() }
    }

    /**
     * The stored values are read later by getUiTop and getUiHeight; nothing is laid out again
     * here.
     */
    override fun setUiSizes(top: Double, bottom: Double) {
        uiTop = top
        uiBottom = bottom
    }

    /**
     * The flag is set before flushing, so events dispatched meanwhile either join the queue being
     * drained or fire after it. Sizes are requested once the page is ready to answer.
     */
    override fun uiReady() {
        isUiReady = true
        flushPendingEvents()
        requestUiSizes()
    }

    companion object {
        @Throws(IllegalStateException::class)
        private fun unsupportedUi() {
            throw IllegalStateException(
                "Unsupported Bitmovin Player UI used. Please use any Bitmovin Player UI 3.x.",
            )
        }

        @Throws(IllegalStateException::class)
        private fun throwInitError(error: String) {
            throw IllegalStateException("Initializing the Bitmovin Player UI failed. $error")
        }

        @Throws(IllegalStateException::class)
        private fun throwUnsupportedUi() = unsupportedUi()

        private fun sendJs(ui: WebUi, jsCall: String) = ui.evaluateJs(jsCall)

        private fun loadUrl(webView: WebView, url: String) = webView.loadUrl(url)
    }
}
