// Stand-in for Compose foundation's draggable node: the two steps it takes when a drag ends.
package app.pointer.wrapper

interface SettleHost {
    suspend fun prepare()

    suspend fun settle()
}
