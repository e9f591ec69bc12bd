/*
 * Runs content with LocalTextStyle mapped to textStyle, so material Text inside it defaults to
 * that style. content gets 0 as its changed flags, and invoke's own changed value goes unread.
 */
package G3

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composer

/**
 * A label's inside: its content in the label's text style. The size's height and padding
 * (sizes.Q, sizes.a(size).b) only place it, which the stand-in renderer doesn't do.
 */
class j_2(
    private val sizes: J3.d_2,
    private val size: J3.f_2,
    private val textStyle: M0.J_2,
    private val content: a0.a_2,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composer.provide(mapOf(LocalTextStyle to textStyle)) { content.invoke(composer, 0) }
    }
}
