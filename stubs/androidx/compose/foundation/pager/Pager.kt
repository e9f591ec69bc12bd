// Stand-in for Compose foundation's pager state: the current page is kept, nothing scrolls on screen.
package androidx.compose.foundation.pager

import androidx.compose.runtime.mutableIntStateOf

/** What a pager page's content is run in. */
interface PagerScope

class PagerState(currentPage: Int = 0, val pageCount: () -> Int) {
    private val page = mutableIntStateOf(currentPage)

    val currentPage: Int get() = page.intValue

    /** Moves straight to [page], kept within the pages there are. */
    suspend fun scrollToPage(page: Int) {
        this.page.intValue = page.coerceIn(0, (pageCount() - 1).coerceAtLeast(0))
    }
}
