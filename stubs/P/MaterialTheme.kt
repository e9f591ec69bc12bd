// Stand-in for Material 3's MaterialTheme, Typography and Shapes with their composition locals under their obfuscated names: the theme provides its three values to its content; nothing is drawn.
package P

import S.T0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Shapes: the stand-in draws no shapes, so it keeps none. */
class u0_2

/** LocalShapes */
object v0_2 {
    @JvmField
    val a: T0_2<u0_2> = T0_2 { u0_2() }
}

/** Typography: the one style the files set and read, labelLarge (the button text). */
class I0_2(@JvmField val labelLarge: TextStyle) {
    companion object {
        /** copy, lowered: of its fifteen styles a clear mask bit 12 gives labelLarge; the rest stay. */
        @JvmStatic
        fun a(typography: I0_2, first: Any?, second: Any?, labelLarge: TextStyle, mask: Int): I0_2 =
            if ((mask and (1 shl 12)) == 0) I0_2(labelLarge) else typography
    }
}

/** LocalTypography: Material's baseline labelLarge (14 sp, medium, 20 sp line height, 0.1 sp spacing). */
object J0_2 {
    @JvmField
    val a: T0_2<I0_2> = T0_2 {
        I0_2(TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, lineHeight = 20f, letterSpacing = 0.1f))
    }
}

object P_2 {
    /** MaterialTheme(colorScheme, shapes, typography, content), lowered */
    @JvmStatic
    fun a(colorScheme: A_2, shapes: u0_2, typography: I0_2, content: Any?, composer: Composer, changed: Int, defaults: Int) {
        // Provides only these three locals; Material 3's MaterialTheme also provides ripple, text
        // selection colors and a bodyLarge text style.
        composer.provide(mapOf(C_2.a to colorScheme, v0_2.a to shapes, J0_2.a to typography)) { invokeComposable(content) }
    }
}
