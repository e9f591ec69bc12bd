// Stand-in for Material 3's Typography and its composition local under their obfuscated names.
package N3

import S.T0_2
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** Typography: display, headline, title, body and label styles, large to small (a to o). */
class a_2(
    @JvmField val a: TextStyle = TextStyle(fontSize = 57.sp),
    @JvmField val b: TextStyle = TextStyle(fontSize = 45.sp),
    @JvmField val c: TextStyle = TextStyle(fontSize = 36.sp),
    @JvmField val d: TextStyle = TextStyle(fontSize = 32.sp),
    @JvmField val e: TextStyle = TextStyle(fontSize = 28.sp),
    @JvmField val f: TextStyle = TextStyle(fontSize = 24.sp),
    @JvmField val g: TextStyle = TextStyle(fontSize = 22.sp),
    @JvmField val h: TextStyle = TextStyle(fontSize = 16.sp),
    @JvmField val i: TextStyle = TextStyle(fontSize = 14.sp),
    @JvmField val j: TextStyle = TextStyle(fontSize = 16.sp),
    @JvmField val k: TextStyle = TextStyle(fontSize = 14.sp),
    @JvmField val l: TextStyle = TextStyle(fontSize = 12.sp),
    @JvmField val m: TextStyle = TextStyle(fontSize = 14.sp),
    @JvmField val n: TextStyle = TextStyle(fontSize = 12.sp),
    @JvmField val o: TextStyle = TextStyle(fontSize = 11.sp),
)

/**
 * Its default Typography sets only font sizes, without Material 3's weights, line heights and
 * letter spacing.
 */
object b_2 {
    /** LocalTypography */
    @JvmField
    val a: T0_2<a_2> = T0_2 { a_2() }
}
