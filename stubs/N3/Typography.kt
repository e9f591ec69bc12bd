// Stand-in for Material 3's Typography and its composition local under their obfuscated names.
package N3

import S.T0_2
import androidx.compose.ui.text.TextStyle

/** Typography: display, headline, title, body and label styles, large to small (a to o). */
class a_2(
    @JvmField val a: TextStyle = TextStyle(fontSize = 57f),
    @JvmField val b: TextStyle = TextStyle(fontSize = 45f),
    @JvmField val c: TextStyle = TextStyle(fontSize = 36f),
    @JvmField val d: TextStyle = TextStyle(fontSize = 32f),
    @JvmField val e: TextStyle = TextStyle(fontSize = 28f),
    @JvmField val f: TextStyle = TextStyle(fontSize = 24f),
    @JvmField val g: TextStyle = TextStyle(fontSize = 22f),
    @JvmField val h: TextStyle = TextStyle(fontSize = 16f),
    @JvmField val i: TextStyle = TextStyle(fontSize = 14f),
    @JvmField val j: TextStyle = TextStyle(fontSize = 16f),
    @JvmField val k: TextStyle = TextStyle(fontSize = 14f),
    @JvmField val l: TextStyle = TextStyle(fontSize = 12f),
    @JvmField val m: TextStyle = TextStyle(fontSize = 14f),
    @JvmField val n: TextStyle = TextStyle(fontSize = 12f),
    @JvmField val o: TextStyle = TextStyle(fontSize = 11f),
)

object b_2 {
    /** LocalTypography */
    @JvmField
    val a: T0_2<a_2> = T0_2 { a_2() }
}
