/*
 * Passes launch actions from a list to its screen over a shared flow.
 */
package itemlist

import items.LaunchAction
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Holds a list's launched items; the screen collects [launched] to open each one. */
class ItemListViewModel {
    /**
     * There is no replay, so an action emitted while nobody collects is dropped. The one buffered
     * slot lets emit return before a slow collector takes the action.
     */
    private val launches = MutableSharedFlow<LaunchAction>(extraBufferCapacity = 1)

    val launched: SharedFlow<LaunchAction> get() = launches

    suspend fun launch(action: LaunchAction) {
        launches.emit(action)
    }
}
