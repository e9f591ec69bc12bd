/*
 * A layer node that borrows a LayerRecord from a shared LayerOwner while attached and draws it
 * onto the node's canvas. onAttach finds or creates the owner, obtains and starts a record and
 * requests a redraw. onDraw refreshes the record's size, color and alpha before drawing it.
 * onRelease disposes the record, unmaps it and returns it to the owner's spare list.
 */
package app.render

import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import colors.ColorSource
import graphics.CanvasSupport
import interaction.LayerBounds
import interaction.LayerParams
import material.StyleProvider
import mathutil.MathSupport
import uinode.NodeDrawScope
import uinode.NodeUpdates
import java.util.LinkedHashMap

class ViewLayerNode(
    params: LayerParams,
    bounded: Boolean,
    radius: Float,
    colors: ColorSource,
    style: StyleProvider,
) : LayerNodeBase(params, bounded, radius, colors, style),
    LayerBinding {

    /**
     * Created on the first attach from the composition's View and kept for later attaches.
     */
    var owner: LayerOwner? = null
    var layer: LayerRecord? = null

    override fun onDetach(bounds: LayerBounds) {
        val current = layer
        // Ending the record leaves it assigned, so onDraw keeps drawing it until reset or release
        // clears it.
        if (current != null) current.end()
    }

    override fun onRelease() {
        val current = owner
        if (current != null) {
            reset()
            val registry = current.registry
            // The registry map i is keyed by node; if this node has no record there, only the
            // reset happens.
            val record = (registry.i as LinkedHashMap<*, *>)[this] as LayerRecord?
            if (record != null) {
                record.dispose()
                val layers = registry.i as LinkedHashMap<Any?, Any?>
                val mapped = layers[this] as LayerRecord?
                if (mapped != null) {
                    (registry.j_3 as LinkedHashMap<Any?, Any?>).remove(mapped) as LayerBinding?
                }
                layers.remove(this)
                current.spareLayers.add(record)
            }
        }
    }

    override fun reset() {
        layer = null
        NodeUpdates.invalidateDraw(this)
    }

    override fun onAttach(bounds: LayerBounds, size: Long, radius: Float) {
        var current = owner
        if (current == null) {
            current = LayerContainers.attachOwner(
                LayerContainers.findHostGroup(
                    NodeUpdates.currentValueOf(this, AndroidCompositionLocals_androidKt.f) as View,
                ),
            )
            owner = current
        }
        // current is non-null here because it was either already set or just assigned.
        val record = current!!.obtainLayer(this)
        val radiusPx = MathSupport.roundFloatToInt(radius)
        val color = colorSource.currentColor()
        val alpha = alphaSource.invoke() as LayerAlpha
        record.start(
            bounds,
            bounded,
            size,
            radiusPx,
            color,
            alpha.alpha,
            DispatchLambda(this, 1),
        )
        layer = record
        NodeUpdates.invalidateDraw(this)
    }

    override fun onDraw(scope: NodeDrawScope) {
        val canvas = scope.drawScope.drawContext.canvas()
        val layer = layer
        if (layer != null) {
            // Size, color and alpha are pushed into the record on every draw, so changes made
            // since onAttach take effect.
            layer.update(
                layerSize,
                colorSource.currentColor(),
                (alphaSource.invoke() as LayerAlpha).alpha,
            )
            layer.draw(CanvasSupport.nativeCanvas(canvas))
        }
    }
}
