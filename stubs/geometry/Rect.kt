// Stand-in for Compose UI's geometry Rect.
package geometry

data class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float)
