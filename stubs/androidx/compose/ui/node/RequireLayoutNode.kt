// Stand-in for Compose UI's requireLayoutNode as the pointer input node uses it.
package androidx.compose.ui.node

import app.pointer.hover.PointerLayoutNode
import app.pointer.hover.PointerOwner

/**
 * Reads layoutNode with no check, unlike Compose, which throws when the node is not attached.
 */
fun PointerOwner.requireLayoutNode(): PointerLayoutNode = layoutNode
