package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.common.StartTile
import app.footer.StartScreenFooter
import app.list.IndexKeyLambda
import app.playback.VideoPlayer
import io.sentry.compose.SentryModifier.sentryTag

/**
 * Builds the lazy list content in a fixed order: tiles, then the footer, then an optional title
 * item.
 */
@JvmSuppressWildcards
class StartScreenListContent(
    private val items: ArrayList<StartTile>,
    private val title: String?,
    private val contentPadding: PaddingValues,
    private val onLiveTileClick: (StartTile) -> Unit,
    private val onFeatured1Click: (StartTile) -> Unit,
    private val onFeatured2Click: (StartTile) -> Unit,
    private val onHeader1Click: (StartTile) -> Unit,
    private val listState: State<*>,
    private val onItemClick: () -> Unit,
    private val onRetry: () -> Unit,
    private val videoPlayer: VideoPlayer,
    private val onPlay: () -> Unit,
    private val onRefresh: () -> Unit,
    private val showHeader: Boolean
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        val itemKey = IndexKeyLambda(2, items)
        val itemContent = StartListItemContent(
            items, contentPadding, onLiveTileClick, onFeatured1Click, onFeatured2Click, onHeader1Click, listState
        )
        // Adds one lazy item per tile. An empty list adds none here.
        listScope.items(items.size, itemKey) { index ->
            itemContent(this, index)
        }
        // The footer is always emitted, even when there are no tiles.
        listScope.item {
            StartScreenFooter(
                onItemClick, onRetry, videoPlayer, onPlay, onRefresh, showHeader,
                Modifier.sentryTag("<anonymous>")
            )
        }
        // Added only when a title is given. It lands after the footer because lazy items keep
        // insertion order.
        if (title != null) {
            val titleContent = TitleItemContent(title, 0)
            listScope.item { titleContent(this) }
        }
    }
}
