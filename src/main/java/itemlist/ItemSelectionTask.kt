/*
 * Wraps a single launch call as a suspend function of a coroutine scope, so it can be started as a
 * coroutine body.
 */
package itemlist

import items.LaunchAction
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The coroutine that passes a launched item to the view model; the continuation is given when it starts. */
class ItemSelectionTask(
    @JvmField val viewModel: ItemListViewModel,
    @JvmField val action: LaunchAction,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the view model's flow accepts the action.
        viewModel.launch(action)
    }
}
