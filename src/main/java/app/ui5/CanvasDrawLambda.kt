package app.ui5

import app.data.AnimatedFloat
import l0.C_2

/**
 * Fills the canvas with a gradient that starts one width before the animated
 * position and ends at the animated position.
 */
class CanvasGradient(
    val colors: List<Any?>,
    val animator: AnimatedFloat,
    val endY: Float,
    val sizeState: S.W_2,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        val drawScope = arg as n0.d_2
        val animator = this.animator
        // Start x is the animated value minus the upper 32 bits of the size's a; value 300 with
        // 100 there gives x 200.
        val start = s3.h_2.c(
            (animator.state.getValue() as Number).toFloat() - ((sizeState.getValue() as X0.i_2).a shr 32).toInt(),
            0.0f
        )
        val end = s3.h_2.c((animator.state.getValue() as Number).toFloat(), endY)
        n0.d_2.Q(drawScope, C_2(colors, null, start, end, 0), 0L, 0L, 0.0f, null, 0, 126)
        return Unit
    }
}
