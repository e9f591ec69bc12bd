/*
 * Wraps one composable call. Unless the change flags allow a skip, it runs scope.c(8, composer)
 * and then invokes content with flags taken from the stored changed value. Both mode branches run
 * the same steps.
 */
package app.ui5

/**
 * Composes the constraint layout [scope] and then its [content], passing on the
 * caller's change flags.
 */
class ConstraintLayoutContent(
    val scope: d1.w_2,
    val content: a0.a_2,
    val changed: Int,
    val mode: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = composerArg as S.p_2
                // (flags and 0xb) xor 2 is 0 only when the masked value is exactly 2. For example,
                // 6 gives 2 and may skip, while 10 gives 10 and composes.
                if ((((changedArg as Number).toInt() and 0xb) xor 2) == 0 && composer.z()) {
                    composer.M()
                } else {
                    scope.c(8, composer)
                    // Bits 19 to 21 of changed become the content's flags: 0x80000 gives (0x80000
                    // shr 18) and 0xe = 2.
                    val contentChanged = (changed shr 18) and 0xe
                    content.invoke(composer, contentChanged)
                }
                return Unit
            }
            else -> {
                val composer = composerArg as S.p_2
                if ((((changedArg as Number).toInt() and 0xb) xor 2) == 0 && composer.z()) {
                    composer.M()
                } else {
                    scope.c(8, composer)
                    val contentChanged = (changed shr 18) and 0xe
                    content.invoke(composer, contentChanged)
                }
                return Unit
            }
        }
    }
}
