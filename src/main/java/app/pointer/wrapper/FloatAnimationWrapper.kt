/*
 * Forwards a and d to a delegate made by C.a_2(2, 1). f first adds its delta to offsetState and
 * then forwards the call, so currentOffset reports the running total.
 */
package app.pointer.wrapper

import D.B_2
import D.r_2
import D.u_2
import E.Q_2
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

class FloatAnimationWrapper(
    initialValue: Float = 0f,
) : u_2, DeltaProvider {
    val delegate: u_2 = C.a_2(
        2, 1
    )
    val offsetState: MutableFloatState = mutableFloatStateOf(initialValue)

    override fun Q_2.a(index: Int) = with(delegate) { this@a.a(index) }

    override fun B_2.d(layoutInfo: r_2) = with(delegate) { this@d.d(layoutInfo) }

    override fun B_2.f(delta: Float, layoutInfo: r_2) {
        // For example, an initial value of 0 followed by f(5) and f(-2) leaves currentOffset at 3.
        offsetState.floatValue += delta
        with(delegate) { this@f.f(delta, layoutInfo) }
    }

    override fun currentOffset(): Float = offsetState.floatValue
}
