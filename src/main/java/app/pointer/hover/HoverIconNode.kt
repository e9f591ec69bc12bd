/*
 * Tracks pointer hover on a modifier node and sets the pointer icon through
 * LocalPointerIconService as hovering begins and ends. On a Main-pass Enter, the node marks itself
 * pending and calls requestHoverIcon, which applies an icon unless a descendant is already
 * pending. Exit, input cancellation and detach all go through updatePointerIcon, which clears the
 * flag and hands the icon to a pending ancestor or falls back to the default. Every node returns
 * the same traverseKey, so the ancestor and descendant walks see only other nodes of this type.
 */
package app.pointer.hover

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.traverseAncestors
import androidx.compose.ui.node.traverseDescendants
import androidx.compose.ui.platform.LocalPointerIconService
import androidx.compose.ui.unit.IntSize

internal class HoverIconNode : Modifier.Node(), TraversableNode, PointerInputModifierNode,
    CompositionLocalConsumerModifierNode {
    /**
     * Icon that restoreDefaultIcon applies when no ancestor with both flags set overrides it.
     */
    var parentIcon: PointerIcon? = null
    var hoverPending = false
    var iconResetPending = false

    fun updatePointerIcon() {
        if (iconResetPending) {
            iconResetPending = false
            if (isAttached) {
                var hoveredAncestor: HoverIconNode? = null
                // The block always returns true, so the walk never stops early, and the last
                // pending ancestor visited is the one kept.
                traverseAncestors { node ->
                    if (node.iconResetPending) {
                        hoveredAncestor = node
                    }
                    true
                }
                // Fall back to the default icon when no hovered ancestor takes over.
                hoveredAncestor?.restoreDefaultIcon()
                    ?: currentValueOf(LocalPointerIconService)?.setIcon(PointerIcon.Default)
            }
        }
    }

    override fun onCancelPointerInput() {
        updatePointerIcon()
    }

    override fun onDetach() {
        updatePointerIcon()
    }

    override fun onPointerEvent(
        pointerEvent: PointerEvent,
        pass: PointerEventPass,
        bounds: IntSize
    ) {
        // Events in other passes, and Main-pass events other than Enter and Exit, are ignored.
        if (pass == PointerEventPass.Main) {
            if (pointerEvent.type ==  PointerEventType.Enter) {
                iconResetPending = true
                requestHoverIcon()
                return
            }
            if (pointerEvent.type ==  PointerEventType.Exit) {
                updatePointerIcon()
            }
        }
    }

    override val traverseKey: Any
        get() = "androidx.compose.ui.input.pointer.PointerHoverIcon"

    fun restoreDefaultIcon() {
        var overridingAncestor: HoverIconNode? = null
        traverseAncestors { node ->
            if (node.hoverPending && node.iconResetPending) {
                overridingAncestor = node
            }
            true
        }
        val ancestor = overridingAncestor
        val previousIcon = if (ancestor != null) ancestor.parentIcon else parentIcon

        currentValueOf(LocalPointerIconService)?.setIcon(previousIcon)
    }

    fun requestHoverIcon() {
        var noHoverIconAbove = true
        if (!hoverPending) {
            // A pending descendant already owns the icon, so the walk stops at the first one and
            // the icon is left alone. For example, an Enter on a parent whose child has already
            // entered keeps the child's icon.
            traverseDescendants { node ->
                if (node.iconResetPending) {
                    noHoverIconAbove = false
                    TraverseDescendantsAction.CancelTraversal
                } else {
                    TraverseDescendantsAction.ContinueTraversal
                }
            }
        }
        if(noHoverIconAbove == true) {
            restoreDefaultIcon()
        }
    }
}
