// Stand-in for the analytics SDK's retry queue under its obfuscated name: samples sorted by due time, guarded by a lock; also lifecycle's view model provider (its store, factory and default extras).
package android.support.v4.media.session

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import retry.RetrySample
import sorting.SampleOrder
import java.util.concurrent.locks.ReentrantLock

class x_2 {
    @JvmField
    val i = ReentrantLock()

    @JvmField
    val j = SampleOrder()

    @JvmField
    val k_3 = ArrayList<RetrySample>()

    var store: ViewModelStore? = null
    var factory: ViewModelProvider.Factory? = null
    var defaultCreationExtras: CreationExtras? = null

    constructor()

    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory?, defaultCreationExtras: CreationExtras) {
        this.store = store
        this.factory = factory
        this.defaultCreationExtras = defaultCreationExtras
    }
}
