/*
 * Forwards a, b and e to a delegate made by C.a_2(2, 0). c first adds its delta to offsetState and
 * then forwards the call, so currentOffset returns the initial value plus every delta seen. For
 * example, starting at 1, c(2) and then c(-0.5) give 2.5.
 */
package app.pointer.wrapper

import C.u_2
import C.w_2
import E.Q_2
import E.i0_2
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import x3.g_2

class ScrollableWrapper(
    initialValue: Float = 0f,
) : w_2, DeltaProvider {
    val delegate: w_2 = C.a_2(
        2, 0
    )
    val offsetState: MutableFloatState = mutableFloatStateOf(initialValue)

    override fun Q_2.a(index: Int) {
        with(delegate) { this@a.a(index) }
    }

    override fun g_2.b(behavior: u_2) {
        with(delegate) { this@b.b(behavior) }
    }

    override fun g_2.c(delta: Float, layoutInfo: u_2) {
        offsetState.floatValue += delta
        with(delegate) { this@c.c(delta, layoutInfo) }
    }

    override fun e(): i0_2? = delegate.e()

    override fun currentOffset(): Float = offsetState.floatValue
}
