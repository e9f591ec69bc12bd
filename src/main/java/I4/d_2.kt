/*
 * For kind 2, casts slot to a three-argument function and calls it with the row scope and 0 as
 * changed flags. A null slot draws nothing, and other kinds throw.
 */
package I4

import androidx.compose.runtime.Composer

/** Row content slots of the app's bars, by kind. */
@Suppress("UNCHECKED_CAST")
class d_2(private val slot: Any?, private val kind: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(rowScope: Any?, composer: Composer, changed: Int) {
        when (kind) {
            // The fading bar's actions, in the bar's row.
            2 -> (slot as Function3<Any?, Composer, Int, Any?>?)?.invoke(rowScope, composer, 0)
            else -> throw IllegalArgumentException("No content of kind $kind")
        }
    }
}
