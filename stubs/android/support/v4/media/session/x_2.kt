// Stand-in for the analytics SDK's retry queue under its obfuscated name: samples sorted by due time, guarded by a lock; also the legacy measurement session's event; also lifecycle's view model provider (its store, factory and default extras); also a saveable registry entry; also Compose text's typeface tracker.
package android.support.v4.media.session

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import retry.RetrySample
import sorting.SampleOrder
import java.util.concurrent.locks.ReentrantLock
import app.store.Handle
import app.store.Registry

class x_2 : Handle {
    // The merged class's fields: the retry queue's lock, order and samples, or a measurement event's
    // identifier, state and JSON.
    @JvmField
    val i: Any

    @JvmField
    val j: Any

    @JvmField
    val k_3: Any

    var store: ViewModelStore? = null
    var factory: ViewModelProvider.Factory? = null
    var defaultCreationExtras: CreationExtras? = null

    constructor() {
        i = ReentrantLock()
        j = SampleOrder()
        k_3 = ArrayList<RetrySample>()
    }

    /** A legacy measurement event with the consent string and consent error bits it goes out with. */
    constructor(event: app.events.SessionState, consent: String?, consentErrors: Int) {
        i = event.identifier
        j = event.state
        k_3 = event.toJson().put("consent", consent ?: "").put("consentErrors", consentErrors)
    }

    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory?, defaultCreationExtras: CreationExtras) : this() {
        this.store = store
        this.factory = factory
        this.defaultCreationExtras = defaultCreationExtras
    }

    /** Compose text's typeface tracker: the typeface a result resolved to, linked to the tracker before. */
    constructor(resolveResult: Any, next: x_2?) {
        i = resolveResult
        j = next ?: Unit
        k_3 = (resolveResult as androidx.compose.runtime.State<*>).value!!
    }

    private var registry: Registry? = null
    private var key: String? = null
    private var supplier: (() -> Any?)? = null

    /** A supplier registered under [key] of [registry]. */
    constructor(registry: Registry, key: String, supplier: () -> Any?) : this() {
        this.registry = registry
        this.key = key
        this.supplier = supplier
    }

    // The app's registry offers no way to take a supplier back out, so this only lets go of it.
    override fun unregister() {
        registry = null
        key = null
        supplier = null
    }

    /** unregister, under its obfuscated name */
    fun N() = unregister()
}
