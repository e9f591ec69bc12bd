/*
 * An arrow-button click handler that moves the hero carousel's pager by one page in a coroutine.
 */
package app.ui.components

import kids.lanes.PagerScrollCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The carousel's arrow buttons: kind 0 (Zurück) moves to the previous page, kind 1 (Weiter) to the
 * next one. The pager keeps the page within its range.
 */
class ContentAction(
    @JvmField val scope: CoroutineScope,
    @JvmField val state: CarouselState,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val pager = state.pagerState
        // For example, on page 3, kind 0 targets page 2 and any other kind targets page 4. At the
        // edges the target can be -1 or past the last page.
        val target = if (kind == 0) pager.currentPage - 1 else pager.currentPage + 1
        // The scroll runs in scope, so invoke returns immediately.
        scope.launch(block = PagerScrollCoroutine(pager, target))
    }
}
