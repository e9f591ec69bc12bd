/*
 * Types a label's look: two colors, four sizes, and for each size a least width and padding beside
 * one shared height. d_2.a's when covers every f_2 entry, so a new size needs a new field and
 * branch, or the file won't compile.
 */
package J3

/** A label's colors: a the container, b the content. */
class a_2(@JvmField val a: Long, @JvmField val b: Long)

/** The label sizes, small to extra large. */
enum class f_2 { SMALL, MEDIUM, LARGE, EXTRA_LARGE }

/** One size's measures: a the least width, b the horizontal padding, in dp. */
class c_2(@JvmField val a: Float, @JvmField val b: Float)

/** The label measures: Q the height, and one set of measures for each size. */
class d_2(
    @JvmField val Q: Float,
    @JvmField val small: c_2,
    @JvmField val medium: c_2,
    @JvmField val large: c_2,
    @JvmField val extraLarge: c_2,
) {
    /** The measures of a size. */
    fun a(size: f_2): c_2 = when (size) {
        f_2.SMALL -> small
        f_2.MEDIUM -> medium
        f_2.LARGE -> large
        f_2.EXTRA_LARGE -> extraLarge
    }
}
