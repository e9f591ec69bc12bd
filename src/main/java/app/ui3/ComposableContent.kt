/*
 * Two-argument callback that takes a p_2 and an integer flag. With mode 0 it runs the function
 * held in content.value. Any other mode passes a new mode-0 instance wrapping the same content to
 * H7.n_2.h, together with a K0.k.b value built with DefaultStateInit.
 */
package app.ui3

import S.W_2
import S.p_2

class ComposableContent(
    private val content: W_2,
    private val mode: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = obj as p_2
                // Example: a flag of 6 has low bits 2, so the work runs only if composer.z() is
                // false, while a flag of 3 always runs it.
                if (((obj2 as Number).toInt() and 3) == 2 && composer.z()) {
                    composer.M()
                } else {
                    @Suppress("UNCHECKED_CAST")
                    (content.value as (Any?, Any?) -> Any?).invoke(composer, 0)
                }
                return Unit
            }
            else -> {
                val composer = obj as p_2
                if (((obj2 as Number).toInt() and 3) == 2 && composer.z()) {
                    composer.M()
                } else {
                    H7.n_2.h(
                        K0.k.b(e0.i_2.h, false, DefaultStateInit),
                        a0.b_2.c(-533674951, ComposableContent(content, 0), composer),
                        composer,
                        48,
                    )
                }
                return Unit
            }
        }
    }
}
