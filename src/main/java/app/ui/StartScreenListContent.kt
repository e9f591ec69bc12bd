/*
 * Implements the content function of a lazy list. It emits one item per tile, keyed through
 * IndexKeyLambda and rendered by a shared StartListItemContent. After the tiles comes a footer
 * with the contact, imprint and privacy actions, and last an optional title item. Items appear in
 * the order they are added here.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.common.StartTile
import app.footer.StartScreenFooter
import app.list.IndexKeyLambda
import app.di2.PreferencesLauncher
import io.sentry.compose.SentryModifier.sentryTag

@JvmSuppressWildcards
class StartScreenListContent(
    private val items: ArrayList<StartTile>,
    private val title: String?,
    private val contentPadding: PaddingValues,
    private val onElementClick: (StartTile) -> Unit,
    private val onLaneClick: (StartTile) -> Unit,
    private val onLiveLaneClick: (StartTile) -> Unit,
    private val onTabClick: (StartTile) -> Unit,
    private val listState: State<*>,
    private val onContact: () -> Unit,
    private val onImprint: () -> Unit,
    private val onPrivacySettings: PreferencesLauncher,
    private val onPrivacyInfo: () -> Unit,
    private val onTestSettings: () -> Unit,
    private val showPrivacySettings: Boolean
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        val itemKey = IndexKeyLambda(2, items)
        // One renderer is built per invoke and shared by every tile row, and each row passes it
        // its own index.
        val itemContent = StartListItemContent(
            items, contentPadding, onElementClick, onLaneClick, onLiveLaneClick, onTabClick, listState
        )
        // Compose asks itemKey for each index from 0 until items.size. Keys must be unique within
        // the list, or Compose throws.
        listScope.items(items.size, itemKey) { index ->
            itemContent(this, index)
        }
        // The footer always follows the tiles, even when the list is empty.
        listScope.item {
            StartScreenFooter(
                onContact, onImprint, onPrivacySettings, onPrivacyInfo, onTestSettings, showPrivacySettings,
                Modifier.sentryTag("<anonymous>")
            )
        }
        // Because the title is added after the footer, it is the last entry when present; a null
        // title adds nothing.
        if (title != null) {
            val titleContent = TitleItemContent(title, 0)
            listScope.item { titleContent(this) }
        }
    }
}
