// Stand-in for Compose's SaveableStateHolder, its saver and factory and the saveable registry's composition local under the made-up `stateholder` names; SaveableRegistry is the registry stand-in app.store.Registry.
package stateholder

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

typealias SaveableRegistry = app.store.Registry

/** Keeps the states of the keys it holds; [parentRegistry] is the registry it saves them into. */
class StateHolder {
    /**
     * Unlike Compose's SaveableStateHolder, no key's state is ever saved into or restored from
     * this registry.
     */
    var parentRegistry: SaveableRegistry? = null

    companion object {
        /** The holder's saver: the stand-in's rememberSaveable saves nothing, so it is only handed along. */
        val SAVER: Any = Any()
    }
}

object StateHolderFactory : () -> StateHolder {
    val INSTANCE: StateHolderFactory get() = this

    override fun invoke(): StateHolder = StateHolder()
}

object RegistryLocals {
    /** LocalSaveableStateRegistry: no registry unless one is provided. */
    val localRegistry: ProvidableCompositionLocal<SaveableRegistry?> = staticCompositionLocalOf { null }
}
