/*
 * Composable function objects the start screen's lazy list calls to draw items.
 * StartListItemContent draws one lane per index, and TitleItemContent draws the version line. The
 * click callbacks are held here, so the list builds each lane without lambdas of its own.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.common.StartTile
import app.common.destination
import app.common.label
import io.sentry.compose.SentryModifier.sentryTag

/**
 * One lane of the start screen: its title, then a row of its elements. Pressing an element hands
 * the tile on with that element as target; pressing the title opens the section, or the Live tab
 * for the lane that holds the live link.
 */
class StartListItemContent(
    private val items: List<StartTile>,
    private val contentPadding: PaddingValues,
    private val onElementClick: (StartTile) -> Unit,
    private val onLaneClick: (StartTile) -> Unit,
    private val onLiveLaneClick: (StartTile) -> Unit,
    private val onTabClick: (StartTile) -> Unit,
    private val listState: State<*>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // items[index] throws if the list passes an index outside items. The index must stay below
        // items.size.
        val tile = items[index]
        val section = tile.item
        // The Sentry tag carries the section's style, so traces can tell lanes of different styles
        // apart.
        Column(Modifier.sentryTag("Lane-" + section.style)) {
            // Only the title text responds to clicks. isLive decides which of the two lane
            // callbacks gets the tile.
            Text(section.title, Modifier.clickable { if (tile.isLive) onLiveLaneClick(tile) else onLaneClick(tile) })
            LazyRow(contentPadding = contentPadding) {
                // One row item per element. Each click copies the tile with target set to that
                // element's destination, so the tiles held in items are never changed.
                items(section.elements.size) { position ->
                    val element = section.elements[position]
                    Text(element.label(), Modifier.clickable { onElementClick(tile.copy(target = element.destination())) })
                }
            }
        }
    }
}

/** The line under the footer: the app's version. */
class TitleItemContent(
    private val title: String,
    private val kind: Int,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        Text(title)
    }
}
