/*
 * Content function object for a section grid header: invoking it draws the title text, and a tap
 * passes the title string, not an item, to onClick.
 */
package catalog

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The header item of a section grid: its title, which hands itself to [onClick] when tapped. Only kind 0 is used. */
class HeaderContent(
    @JvmField val title: String,
    @JvmField val items: List<*>,
    @JvmField val onClick: (Any?) -> Any?,
    @JvmField val kind: Int,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(itemScope: Any?, composer: Composer, changed: Int) {
        Text(title, Modifier.clickable { onClick(title) })
    }
}
