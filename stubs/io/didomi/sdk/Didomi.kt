// Stand-in for the consent SDK's Didomi entry point: no network, no UI, nothing agreed until the app's own calls set it.
package io.didomi.sdk

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import io.didomi.sdk.events.EventListener
import io.didomi.sdk.events.ReadyEvent
import io.didomi.sdk.events.ShowNoticeEvent
import io.didomi.sdk.exceptions.DidomiNotReadyException
import io.didomi.sdk.functionalinterfaces.DidomiCallable
import java.util.concurrent.CopyOnWriteArrayList

class Didomi private constructor() {

    private val lock = Any()
    private val readyCallbacks = ArrayList<DidomiCallable>()
    private val eventListeners = CopyOnWriteArrayList<EventListener>()

    @Volatile
    private var initialized = false

    @Volatile
    private var ready = false

    /** The parameters of the last initialize call. */
    @Volatile
    var parameters: DidomiInitializeParameters? = null
        private set

    /** The language the notice and preferences use; starts as the one given to initialize. */
    @Volatile
    var selectedLanguage: String? = null
        private set

    /** True while the consent notice is shown; no consent is ever given here, so it stays up once shown. */
    @Volatile
    var isNoticeVisible = false
        private set

    @Volatile
    var isPreferencesVisible = false
        private set

    fun initialize(application: Application, parameters: DidomiInitializeParameters) {
        a(parameters, this, application)
    }

    fun isInitialized(): Boolean = initialized

    fun isReady(): Boolean = ready

    /** Runs the callback once the SDK is ready, on the main thread like the SDK does. */
    @Throws(DidomiNotReadyException::class)
    fun onReady(callback: DidomiCallable) {
        synchronized(lock) {
            if (!ready) {
                readyCallbacks.add(callback)
                return
            }
        }
        runOnMain { callback.call() }
    }

    fun addEventListener(listener: EventListener) {
        eventListeners.add(listener)
    }

    /** Shows the consent notice when consent still has to be collected, which is always the case here. */
    fun setupUI(activity: Activity?) {
        // The activity is ignored: unlike the SDK, no notice view is put on screen, and only the
        // flag and the listeners' showNotice calls happen.
        if (!ready || isNoticeVisible) return
        isNoticeVisible = true
        val event = ShowNoticeEvent()
        eventListeners.forEach { it.showNotice(event) }
    }

    fun showPreferences(activity: Activity?) {
        // Only the flag is set: no preferences screen opens, and nothing ever sets it back to
        // false.
        isPreferencesVisible = true
    }

    private fun markReady() {
        val pending: List<DidomiCallable>
        synchronized(lock) {
            ready = true
            pending = ArrayList(readyCallbacks)
            readyCallbacks.clear()
        }
        runOnMain {
            val event = ReadyEvent()
            eventListeners.forEach { it.ready(event) }
            pending.forEach { it.call() }
        }
    }

    private fun runOnMain(action: () -> Unit) {
        val mainLooper = Looper.getMainLooper()
        if (Looper.myLooper() == mainLooper) action() else Handler(mainLooper).post(action)
    }

    companion object {
        @Volatile
        private var instance: Didomi? = null

        @JvmStatic
        fun getInstance(): Didomi = instance ?: synchronized(this) {
            instance ?: Didomi().also { instance = it }
        }

        /**
         * The SDK's initialization work. The real SDK loads its remote configuration here; the
         * stand-in has none to load, so it is initialized and ready at once.
         */
        @JvmStatic
        fun a(parameters: DidomiInitializeParameters?, didomi: Didomi?, application: Application?) {
            val target = didomi ?: return
            target.parameters = parameters
            target.selectedLanguage = parameters?.languageCode
            target.initialized = true
            target.markReady()
        }

        /** Applies a language chosen by the app once the SDK is ready. */
        @JvmStatic
        fun b(didomi: Didomi?, languageCode: String?) {
            val target = didomi ?: return
            if (languageCode != null) target.selectedLanguage = languageCode
        }
    }
}
