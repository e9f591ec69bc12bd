// Stand-in for Compose UI's Color and Shape: a color is its packed ARGB value; a shape is kept by name.
package androidx.compose.ui.graphics

@JvmInline
value class Color(val value: Long) {
    // Channels of the packed ARGB value, each 0..1.
    val alpha: Float get() = ((value shr 24) and 0xFF) / 255f
    val red: Float get() = ((value shr 16) and 0xFF) / 255f
    val green: Float get() = ((value shr 8) and 0xFF) / 255f
    val blue: Float get() = (value and 0xFF) / 255f

    fun copy(alpha: Float): Color = Color((value and 0xFFFFFF) or (Math.round(alpha.coerceIn(0f, 1f) * 255).toLong() shl 24))

    companion object {
        val Black = Color(0xFF000000)
        val White = Color(0xFFFFFFFF)
        val Transparent = Color(0x00000000)
        val Unspecified = Color(16L)
    }
}

fun Color(argb: Int): Color = Color(argb.toLong() and 0xFFFFFFFFL)

/** A color packed as Compose packs sRGB: the ARGB value in the high 32 bits. */
fun Color(packed: ULong): Color = Color((packed shr 32).toLong())

interface Shape

/** A shape that only names what it draws. */
class NamedShape(val name: String) : Shape {
    override fun toString() = name
}

val CircleShape: Shape = NamedShape("Circle")
