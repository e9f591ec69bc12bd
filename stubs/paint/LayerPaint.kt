// Stand-in for Compose UI's Paint under a made-up name, over an Android paint; the color filter is kept as given.
package paint

import graphics.ColorFilter

class LayerPaint {
    @JvmField val paint = android.graphics.Paint()
    @JvmField var colorFilter: ColorFilter? = null

    fun setAlpha(alpha: Float) {
        paint.alpha = Math.round(alpha * 255)
    }

    fun setColorFilter(filter: ColorFilter?) {
        // Compose also sets it on paint.
        colorFilter = filter
    }
}
