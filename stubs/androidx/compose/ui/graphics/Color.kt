// Stand-in for Compose UI's Color and Shape: a color is its packed ARGB value; a shape is kept by name.
package androidx.compose.ui.graphics

@JvmInline
value class Color(val value: Long) {
    companion object {
        val Black = Color(0xFF000000)
        val White = Color(0xFFFFFFFF)
        val Unspecified = Color(16L)
    }
}

fun Color(argb: Int): Color = Color(argb.toLong() and 0xFFFFFFFFL)

interface Shape

/** A shape that only names what it draws. */
class NamedShape(val name: String) : Shape {
    override fun toString() = name
}

val CircleShape: Shape = NamedShape("Circle")
