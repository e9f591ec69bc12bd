/*
 * Calls AppUtils.renderAnimatedItem again with the stored list item, item, index and key, setting
 * the lowest bit of changed; the force argument is never read.
 */
package E

import androidx.compose.runtime.Composer
import app.util.AppUtils

/** Restarts a lazy item's content with the arguments it last ran with. */
class E_2(
    private val listItem: F_2?,
    private val item: Any?,
    private val index: Int,
    private val key: Any?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        AppUtils.renderAnimatedItem(listItem, item, index, key, composer, changed or 1)
}
