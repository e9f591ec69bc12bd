// Stand-in for Compose UI's IntSize (width and height packed in one Long) and its LayoutDirection under the made-up `units` names.
package units

typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection

/**
 * Compares by identity, unlike Compose's IntSize.
 */
class IntSize(val packed: Long)
