// Stand-in for Material 3's selectable chip colors under a made-up name: packed colors, kept, not drawn.
package theme

class ItemColors(val container: Long, val label: Long, val selectedContainer: Long, val selectedLabel: Long)
