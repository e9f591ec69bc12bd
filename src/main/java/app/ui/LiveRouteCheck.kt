/*
 * A suspend task that emits true on liveRequested only when the destination's URL equals the start
 * view model's live URL.
 */
package app.ui

import app.model.Destination
import app.model.UrlDestination
import kotlinx.coroutines.CoroutineScope

@JvmSuppressWildcards
class LiveRouteCheck(
    private val startViewModel: StartViewModel,
    private val viewModel: Destination
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any Destination that is not a UrlDestination makes this cast throw ClassCastException.
        val route = viewModel as UrlDestination

        if (route.url == startViewModel.routes.liveUrl) {
            startViewModel.liveRequested.emit(true)
        }
    }
}
