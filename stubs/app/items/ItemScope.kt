// Stand-in for Compose foundation's lazy item scope and an interval's item content under made-up names.
package app.items

/** LazyItemScope: what an item's content runs in. */
interface ItemScope

/** An interval's item content: runs item index in the scope. */
fun interface ItemHandler {
    fun handle(scope: ItemScope, index: Int)
}
