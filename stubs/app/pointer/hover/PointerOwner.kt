// Stand-in for Compose UI's suspending pointer input node: the handler block it runs on itself, its density, its waiting handlers and its scope.
package app.pointer.hover

import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope

interface PointerOwner : Density {
    val block: suspend PointerOwner.() -> Unit

    /** The handlers waiting for the next pointer event; guarded by itself. */
    val lock: MutableList<Any?>

    val coroutineScope: CoroutineScope

    /** The layout node the pointer input sits on. */
    val layoutNode: PointerLayoutNode
}

/** What the pointer input reads from its layout node. */
class PointerLayoutNode(val viewConfiguration: ViewConfiguration)
