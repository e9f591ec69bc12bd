/*
 * Bundles four small actions into one function object, with the mode chosen at construction. For
 * modes 0 and 1, invoke passes an item scope and the stored index to an owner's handler. Mode 2
 * places a target item at a vertical offset, and every other mode splices a collection into a list
 * at the index. The argument and the target are cast to the types each mode expects, so a mismatch
 * fails with ClassCastException.
 */
package app.actions

import app.entries.EntryOwner
import app.items.ItemScope
import app.layout.PlacedItem
import app.layout.PlacementScope
import app.snapshot.Snapshots

class ScopedAction private constructor(
    @JvmField val mode: Int,
    @JvmField val index: Int,
    @JvmField val target: Any
) : (Any?) -> Any? {
    /**
     * Mode 3 falls into the else branch of invoke, so this constructor always builds the
     * list-insertion action.
     */
    constructor(index: Int, target: Collection<*>) : this(3, index, target)

    /**
     * Takes the same three values in another order. Any mode other than 0, 1 or 2 behaves as list
     * insertion.
     */
    constructor(target: Any, index: Int, mode: Int) : this(mode, index, target)

    override fun invoke(arg: Any?): Any? =
        when (mode) {
            // Casts the target to ItemOwner and calls its handler with the scope and this action's
            // index. The result is always Unit.
            0 -> {
                val scope = arg as ItemScope
                val handler = (target as ItemOwner).handler
                val outerScope = Snapshots.current()
                val readObserver = outerScope?.readObserver()
                Snapshots.restoreNonObservable(outerScope, Snapshots.makeCurrentNonObservable(outerScope), readObserver)
                handler.handle(scope, index)
                Unit
            }

            // Same steps as mode 0, except that the handler comes from an EntryOwner target.
            1 -> {
                val scope = arg as ItemScope
                val handler = (target as EntryOwner).handler
                val outerScope = Snapshots.current()
                val readObserver = outerScope?.readObserver()
                Snapshots.restoreNonObservable(outerScope, Snapshots.makeCurrentNonObservable(outerScope), readObserver)
                handler.handle(scope, index)
                Unit
            }

            2 -> {
                val placementScope = arg as PlacementScope
                // Places the target at x 0 and y minus index. For example, index 40 places it at
                // (0, -40).
                PlacementScope.place(placementScope, target as PlacedItem, 0, -index)
                Unit
            }

            else -> {
                val list = arg as MutableList<Any?>
                // Inserts every element of target before position index and shifts later elements.
                // The Boolean from addAll is returned. The index must lie between 0 and the list
                // size, or addAll throws.
                list.addAll(index, target as Collection<*>)
            }
        }
}
