// Stand-in for Compose UI's DrawScope: the stand-in draws nothing, so nothing hands one out.
package androidx.compose.ui.graphics.drawscope

interface DrawScope {
    /** drawRect over the whole area, the color packed as Compose packs it. */
    fun drawRect(color: Long)
}
