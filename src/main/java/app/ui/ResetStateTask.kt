/*
 * A suspend task that runs the navigation callback first and only then emits false on
 * liveRequested.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

class ResetStateTask(
    private val onLiveNavigation: () -> Unit,
    private val viewModel: StartViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onLiveNavigation.invoke()
        viewModel.liveRequested.emit(false)
    }
}
