// Stand-in for Compose UI's node invalidation helpers; the stand-in draws nothing, so a redraw request has nothing to redo.
package uinode

object NodeUpdates {
    /** invalidateDraw */
    fun invalidateDraw(node: Any?) {}
}
