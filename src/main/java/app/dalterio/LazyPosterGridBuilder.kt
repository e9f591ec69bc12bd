/*
 * Fills a lazy poster grid with one header item followed by one cell per entry of items. The
 * header is a GridHeaderContent wrapped as a composable lambda with its own span setting. The
 * cells come from an interval whose count is items.size; the interval uses an IndexedListLambda
 * over items for content types and a PosterGridItems lambda that also gets onLoadMore, columns and
 * extraItems.
 */
package app.dalterio

import app.ui.items.FavoriteUiState
import app.ui.items.ImageVariantUrl
import spec.ConfigLambda
import lambdas.ComposableLambda
import lazygrid.GridInterval
import lazygrid.GridScope
import lazygrid.GridSpans
import listfns.IndexedListLambda
import ui.Modifier

class LazyPosterGridBuilder(
    @JvmField val items: ArrayList<*>,
    @JvmField val modifier: Modifier,
    @JvmField val title: String,
    @JvmField val headerState: ImageVariantUrl,
    @JvmField val subtitle: String,
    @JvmField val onItemClick: (Any) -> Unit,
    @JvmField val favoriteHandler: FavoriteUiState,
    @JvmField val onLoadMore: (Any) -> Unit,
    @JvmField val columns: Int,
    @JvmField val extraItems: List<*>
) : (GridScope) -> Unit {

    override fun invoke(lazyListScope: GridScope) {
        val span = ConfigLambda(26)
        val header = GridHeaderContent(modifier, items, title, headerState, subtitle, onItemClick, favoriteHandler)
        // The header is added before the interval, so poster cells always follow it; an empty list
        // yields just the header.
        GridScope.item(lazyListScope, span, ComposableLambda(header, -268052295, true))

        val size = items.size
        val contentType = IndexedListLambda(4, items)
        val itemFactory = PosterGridItems(items, onLoadMore, columns, extraItems, 0)
        val itemLambda = ComposableLambda(itemFactory, 1229287273, true)
        val lazyItem = GridInterval(null, GridSpans.defaultSpan, contentType, itemLambda)
        // The interval holds exactly items.size cells, counted when this lambda runs.
        lazyListScope.intervals.addInterval(size, lazyItem)
    }
}
