// Stand-in for Compose UI's packed Color and TextUnit forms as Java passes them to TextStyle.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color

/** The color, or Unspecified when bit 0 of [defaults] leaves it at its default. */
internal fun packedColor(color: Long, defaults: Int): Color = if ((defaults and 1) != 0) Color.Unspecified else Color(color)

/** A packed TextUnit's value (unit type in the high word, float bits in the low one); NaN when unspecified. */
internal fun packedTextUnit(unit: Long): Float = if ((unit ushr 32) == 0L) Float.NaN else Float.fromBits(unit.toInt())
