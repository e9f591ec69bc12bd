// Stand-in for Compose UI's pointer input modifier node under a made-up name: what a pointer event is handed to, pass by pass.
package modifier

import androidx.compose.ui.input.pointer.PointerEventPass
import event.PointerEvents

interface ModifierNode {
    fun onPointerEvent(event: PointerEvents, pass: PointerEventPass)
}
