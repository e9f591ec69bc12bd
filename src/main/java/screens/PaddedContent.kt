/*
 * Renders ContentScreens.screenContent padded by the received padding, unless the flags below
 * allow a skip.
 */
package screens

import B.T_2
import K9.o_2
import S.p_2
import content.ContentScreens
import e0.i_2
import x9.A_2

class PaddedContent : o_2 {
    override fun invoke(padding: Any, composer: Any, changed: Any): Any {
        val contentPadding = padding as T_2
        val p = composer as p_2
        // Example: changed 16 with p.f false gives 18, so p.M() runs if p.z() is true; with p.f
        // true it gives 20, masked to 16, so content is drawn.
        val changed = (changed as Number).toInt()
        // skip when the padding is unchanged and the composer allows skipping
        if (((if ((changed and 6) == 0) changed or (if (p.f(contentPadding)) 4 else 2) else changed) and 0x13) == 18 &&
            p.z()
        ) {
            p.M()
        } else {
            val modifier = i_2.h
            ContentScreens.screenContent(
                io.sentry.compose.b_2.a(modifier, "<anonymous>")
                    .f(androidx.compose.foundation.layout.a_2.i(modifier, contentPadding)),
                p,
                0
            )
        }
        return A_2.a
    }

    companion object {
        @JvmField
        val instance = PaddedContent()
    }
}
