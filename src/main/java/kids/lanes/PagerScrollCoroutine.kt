/*
 * Suspending block that moves the pager straight to the stored page with scrollToPage, without
 * animation, and ignores the coroutine scope it receives.
 */
package kids.lanes

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class PagerScrollCoroutine(
    val pagerState: PagerState,
    val page: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = pagerState
        val page = page
        state.scrollToPage(page)
    }
}
