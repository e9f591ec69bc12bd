/*
 * Draws a painter as a background shifted down by an offset held in a State. Case 0 runs while the
 * draw cache is built and registers a draw-behind callback wrapping a copy of this lambda with
 * case 1. Case 1 runs on each draw pass: it reads the offset, translates the canvas, draws the
 * painter either scaled by the content scale or at the full draw size, then translates back. Both
 * cases share the state, painter and scale given to the constructor.
 */
package app.compose.ui

import draw.CacheScope

import drawing.DrawCallback

import drawscope.DrawScope

import measure.ContentScale
import measure.ScaleFactor

import app.painting.Painter

import runtime.State

import transform.DrawTransform

class BackgroundDrawLambda(
    @JvmField val heightState: State,
    @JvmField val painter: Painter,
    @JvmField val sizeMapper: ContentScale?,
    @JvmField val caseIndex: Int
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        when (caseIndex) {
            0 -> {
                scope as CacheScope
                val drawBehind = BackgroundDrawLambda(heightState, painter, sizeMapper, 1)
                return scope.onDrawBehind(DrawCallback(drawBehind, 18))
            }
            else -> {
                scope as DrawScope
                // The offset is read inside the draw callback on every pass, not captured when the
                // cache is built.
                val verticalOffsetPixels = (heightState.value as Number).toFloat()

                val layer = scope.drawContext().transform
                val transform = layer as DrawTransform
                transform.translate(0f, verticalOffsetPixels)

                // Undo the vertical offset even when drawing fails
                try {
                    val painter = painter
                    val sizeMapper = sizeMapper

                    val intSize = if (sizeMapper != null) {
                        // The scale is computed from the painter's intrinsic size against the
                        // current draw size; for example, a 100x50 painter with a 2x2 factor is
                        // drawn at 200x100.
                        val intSizeLong = sizeMapper.computeScale(painter.intrinsicSize(), scope.size())
                        ScaleFactor(intSizeLong)
                    } else {
                        null
                    }

                    if (intSize != null) {
                        val compositeSize = intSize.packed
                        val width = ScaleFactor.scaleX(compositeSize)
                        val height = ScaleFactor.scaleY(compositeSize)

                        val drawContext = scope.drawContext()
                        val previousSize = drawContext.size()
                        // Saving the canvas lets restore undo the scale, and the draw size is put
                        // back even if drawing throws.
                        drawContext.canvas().save()
                        try {
                            val scaleTransform = drawContext.transform as DrawTransform
                            scaleTransform.scale(width, height, 0L)
                            painter.drawPainter(scope, painter.intrinsicSize(), 1f, null)
                        } finally {
                            val canvas = drawContext.canvas()
                            canvas.restore()
                            drawContext.setSize(previousSize)
                        }
                    } else {
                        // No content scale: draw the painter at the full draw size
                        val targetSize = scope.size()
                        Painter.draw(painter, scope, targetSize)
                    }
                } finally {
                    val inverseLayer = scope.drawContext().transform as DrawTransform
                    inverseLayer.translate(-0f, -verticalOffsetPixels)
                }

                return Unit
            }
        }
    }
}
