// Stand-in for Compose UI's Placeable and its placement scope; the stand-in measures and places nothing.
package androidx.compose.ui.layout

abstract class Placeable {
    abstract class PlacementScope
}
