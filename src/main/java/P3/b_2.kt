/*
 * Fills a lazy grid with one cell per entry of items, for kind 2 only, and returns Unit. Each cell
 * casts its entry to ProfilePoster; an entry of another type still gets a cell, with empty text,
 * and is never shown as selected.
 */
package P3

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.ui.items.ProfilePoster

/**
 * The poster grid's content (kind 2): one cell per poster with its title; pressing a poster
 * hands it to onItemClick and opens its profile. selectedId names the poster shown as chosen.
 */
class b_2(
    private val selectedId: String?,
    private val items: List<*>,
    private val onItemClick: K9.k?,
    private val navigateToProfile: K9.k,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        if (kind != 2) throw IllegalArgumentException("No grid content of kind $kind")
        val grid = scope as LazyGridScope
        grid.items(items.size) { index ->
            val item = items[index]
            val poster = item as? ProfilePoster
            val selected = poster != null && poster.profileSophoraId == selectedId
            Composer.current.element({
                // onItemClick runs first with the raw entry, then navigateToProfile; both also get
                // entries that aren't posters.
                onItemClick?.invoke(item)
                navigateToProfile(item)
            }, selected) {
                Text(poster?.title.orEmpty())
            }
        }
        return Unit
    }
}
