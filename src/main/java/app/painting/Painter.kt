package app.painting

import app.density.LayoutDirection
import app.util.AppUtils
import drawscope.DrawScope
import geometry.PackedSize
import graphics.ColorFactory
import graphics.ColorFilter
import paint.LayerPaint
import rect.RectFactory
import transform.InsetTransform

/**
 * Base class for content that draws itself into a [DrawScope]. The bounds it draws within are
 * described by [intrinsicSize].
 *
 * Alpha and color filter are either handled by the painter itself (see [setAlpha] and
 * [applyColorFilter]) or applied through a layer painted with [layerPaint].
 */
abstract class Painter {
    @JvmField
    var layerPaint: LayerPaint? = null
    @JvmField
    var useLayer = false

    @JvmField
    var colorFilter: ColorFilter? = null

    @JvmField
    var alpha: Float = 1.0f
    @JvmField
    var layoutDirection: LayoutDirection = LayoutDirection.Ltr

    /**
     * The intrinsic size of this painter, packed into a [Long].
     */
    abstract val intrinsicSize: Long
    fun intrinsicSize(): Long = intrinsicSize

    /**
     * Draws the content of this painter into the given [DrawScope].
     */
    abstract fun onDraw(draw: DrawScope)

    /**
     * Applies the alpha to the content itself. Returns false if the alpha should be applied
     * through a layer instead.
     */
    open fun setAlpha(alpha: Float): Boolean = false

    /**
     * Applies the color filter to the content itself; a null filter clears it. Returns false if
     * the filter should be applied through a layer instead.
     */
    open fun applyColorFilter(colorFilter: ColorFilter?): Boolean = false

    /**
     * Called when the layout direction of the draw scope differs from the last one seen.
     * Does nothing by default.
     */
    open fun onLayoutDirectionChanged(layoutDirection: LayoutDirection) {}

    /**
     * Draws this painter into [d] within [size], based on the provided alpha and
     * color filter.
     */
    fun drawPainter(
        d: DrawScope,
        size: Long,
        alpha: Float,
        colorFilter: ColorFilter?
    ) {
        // Alpha is only reapplied when it changed. A painter that handles it itself bypasses the
        // layer; otherwise the layer paint carries it.
        if (this.alpha != alpha) {
            if (!setAlpha(alpha)) {
                // Full opacity needs no layer. An existing paint is reset to 1, but no paint is
                // created just for that.
                if (alpha == 1.0f) {
                    layerPaint?.setAlpha(alpha)
                    useLayer = false

                } else {
                    (layerPaint ?: ColorFactory.newPaint().also { layerPaint = it }).setAlpha(alpha)
                    useLayer = true

                }
            }
            // The value is cached even when the painter handled it, so setAlpha is not called
            // again for the same alpha.
            this.alpha = alpha
        }

        // Handled the same way as alpha: the painter first, otherwise the layer paint, and a null
        // filter turns the layer off.
        if (this.colorFilter != colorFilter) {
            if (!applyColorFilter(colorFilter)) {
                if (colorFilter == null) {
                    layerPaint?.setColorFilter(null)
                    useLayer = false
                } else {
                    (layerPaint ?: ColorFactory.newPaint().also { layerPaint = it }).setColorFilter(colorFilter)
                    useLayer = true

                }
            }

            this.colorFilter = colorFilter
        }

        val layoutDirection = d.layoutDirection
        // onLayoutDirectionChanged runs only when the scope's direction differs from the last one
        // seen.
        if (this.layoutDirection != layoutDirection) {
            onLayoutDirectionChanged(layoutDirection)
            this.layoutDirection = layoutDirection
        }

        // This shrinks the scope from the right and bottom to the requested size. For example, a
        // 100x80 scope with a 60x50 size is inset by 40 and 30. The inset is undone on every exit.
        val deltaWidth = PackedSize.width(d.currentSize()) - PackedSize.width(size)
        val deltaHeight = PackedSize.height(d.currentSize()) - PackedSize.height(size)
        (d.drawContext().transform as InsetTransform).inset(0.0f, 0.0f, deltaWidth, deltaHeight)
        // At zero alpha nothing is drawn, but the inset below is still undone.
        if (alpha > 0.0f) {
            try {
                // An empty or negative size skips drawing.
                if (PackedSize.width(size) > 0.0f && PackedSize.height(size) > 0.0f) {
                    if (useLayer) {
                        val bounds = RectFactory.fromOffsetAndSize(
                            0L,
                            AppUtils.packFloatPair(PackedSize.width(size), PackedSize.height(size))
                        )
                        val canvas = d.drawContext().canvas()
                        val paint = layerPaint ?: ColorFactory.newPaint().also { layerPaint = it }

                        // Restore runs in finally so the saveLayer stays balanced if onDraw
                        // throws.
                        try {
                            canvas.saveLayer(bounds, paint)
                            onDraw(d)
                        } finally {
                            canvas.restore()
                        }
                    } else {
                        onDraw(d)
                    }
                }
            } catch (e: Throwable) {
                (d.drawContext().transform as InsetTransform).inset(
                    -0.0f,
                    -0.0f,
                    -deltaWidth,
                    -deltaHeight
                )
                // The inset was undone just above, so rethrowing skips the normal undo and never
                // reverts it twice.
                throw e
            }
        }
        (d.drawContext().transform as InsetTransform).inset(
            -0.0f,
            -0.0f,
            -deltaWidth,
            -deltaHeight
        )
    }

    companion object {
        /**
         * Draws [painter] into [d] within [size] at full opacity and without a color filter.
         */
        @JvmStatic
        fun draw(painter: Painter, d: DrawScope, size: Long) {
            painter.drawPainter(
                d,
                size,
                1.0f,
                /* colorFilter */
                null
            )
        }
    }
}
