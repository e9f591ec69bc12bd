package deps

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * What start-up hands on to the rest of the app: the app-wide coroutine scope and the signal that
 * the consent SDK is initialized.
 */
class StartupDependencies(@JvmField val scope: CoroutineScope) {
    /**
     * Receives Unit once the consent SDK is initialized. It replays that value, so waiting after
     * the initialization still returns.
     */
    @JvmField val valueFlow = MutableSharedFlow<Unit>(replay = 1)

    /** Read-only view of [valueFlow] for those who only wait for it. */
    @JvmField val completion: SharedFlow<Unit> = valueFlow.asSharedFlow()

    /** The same signal under the name the consent check reads it by. */
    @JvmField val initialization: SharedFlow<Unit> = completion
}
