// Stand-in for Compose UI's ImageBitmap and ColorFilter under made-up names: an image is an Android bitmap.
package graphics

typealias ColorFilter = androidx.compose.ui.graphics.ColorFilter

class ImageBitmap(@JvmField val bitmap: android.graphics.Bitmap)
