// Stand-in for Compose UI's Placeable and its placement scope under made-up names; an item keeps where it was placed.
package app.layout

/** Placeable: where it was last placed. */
class PlacedItem {
    @JvmField var x = 0
    @JvmField var y = 0
}

/** Placeable.PlacementScope */
class PlacementScope {
    companion object {
        /** place(item, x, y) */
        @JvmStatic
        fun place(scope: PlacementScope, item: PlacedItem, x: Int, y: Int) {
            // Only stores x and y, unlike Compose, whose place goes through the placeable's
            // placeAt.
            item.x = x
            item.y = y
        }
    }
}
