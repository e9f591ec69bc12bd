/*
 * Composes the error box as a column padded by the theme's content padding, with children spaced
 * by the card padding. The children are the title with its icon, then the message, then an error
 * code line only when errorCode is non-null, then a retry action only when onRetry is non-null.
 * Node creation and key-hash writing follow the same composer.O checks used for the column.
 */
package app.ui5

import theme.ThemeLocals
import theme.ThemeValues

/**
 * Composable body of the error box: icon with title, message, optional error code
 * line and an optional retry action.
 */
class ErrorBoxContent(
    val title: String,
    val icon: Int,
    val message: String,
    val errorCode: Int?,
    val onRetry: (() -> Unit)?,
) : (Any?, Any?) -> Any? {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as S.p_2
        // When the change flags masked with 3 equal 2 and z() is true, only M() runs; any other
        // value, such as 3, composes the box.
        if (((changedArg as Number).toInt() and 3) == 2 && composer.z()) {
            composer.M()
        } else {
            val modifier = e0.i_2.h
            val taggedModifier = io.sentry.compose.b_2.a(modifier, "ErrorBox")
            val themeLocal = ThemeLocals.LocalTheme
            val boxModifier = taggedModifier.f(
                androidx.compose.foundation.layout.a_2.j(modifier, (composer.k(themeLocal) as ThemeValues).carSpacing.contentPadding)
            )
            val topArrangement = B.k.a
            // The children's spacing uses cardPadding with e0.a_2.t, while the outer box alone
            // uses contentPadding.
            val measurePolicy = B.z_2.a(B.k.g((composer.k(themeLocal) as ThemeValues).carSpacing.cardPadding), e0.a_2.t, composer, 0)
            val compositeKeyHash = composer.P
            val localMap = composer.m()
            val materialized = e0.m_2.d(composer, boxModifier)
            val nodeFactory = D0.j_2.b
            composer.V()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.e0()
            }
            S.e_2.T(D0.j_2.f, composer, measurePolicy)
            S.e_2.T(D0.j_2.e, composer, localMap)
            val setCompositeKeyHash = D0.j_2.h
            // The hash is written when a node is newly created or when the stored value differs
            // from composer.P.
            if (composer.O || composer.I() != compositeKeyHash) {
                j.r_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            S.e_2.T(D0.j_2.c, composer, materialized)
            val iconModifier = io.sentry.compose.b_2.a(modifier, "ErrorBox")
            io.sentry.config.a_2.N(title, icon, iconModifier, composer, 0)
            val messageModifier = io.sentry.compose.b_2.a(modifier, "ErrorBox")
            io.sentry.config.a_2.R(message, messageModifier, composer, 0)
            // R and q(false) bracket each optional line, so the calls stay paired whether or not
            // errorCode or onRetry is null.
            composer.R(1996718208)
            val errorCode = this.errorCode
            if (errorCode != null) {
                // The code line comes from getString with errorCode passed as the format argument,
                // so the number appears inside that text.
                io.sentry.config.a_2.R(
                    R6.d_2.x(composer).getString(2131951933, errorCode),
                    io.sentry.compose.b_2.a(modifier, "ErrorBox"), composer, 0
                )
            }
            composer.q(false)
            composer.R(1996725401)
            val onRetry = this.onRetry
            if (onRetry != null) {
                io.sentry.config.a_2.V(onRetry, io.sentry.compose.b_2.a(modifier, "ErrorBox"), composer, 0)
            }
            composer.q(false)
            // q(true) follows both optional sections and closes the block begun with V().
            composer.q(true)
        }
        return Unit
    }
}
