/*
 * Binds one hero item to the shared click callback, so each page passes its own item.
 */
package app.kids.hero

import app.ui.items.HeroItem

/** The click of one hero page: hands its [item] to [onClick]. */
class HeroClickLambda(private val kind: Int, private val onClick: (HeroItem) -> Unit, private val item: HeroItem) : () -> Unit {
    override fun invoke() {
        onClick(item)
    }
}
