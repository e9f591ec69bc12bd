/*
 * For kind 1, reads the current value of state as a State and passes it to slot with 0 as changed
 * flags. A null slot skips both steps, and other kinds throw.
 */
package J3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/** Content slots of the app's bars, by kind. */
@Suppress("UNCHECKED_CAST")
class e_2(private val kind: Int, private val slot: Any?, private val state: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // The fading bar's title gets how far the bar has faded in.
            1 -> (slot as Function3<Any?, Composer, Int, Any?>?)?.invoke((state as State<Any?>).value, composer, 0)
            else -> throw IllegalArgumentException("No content of kind $kind")
        }
    }
}
