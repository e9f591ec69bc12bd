/*
 * Converts between a saved number and a wrapper: i builds a wrapper from the number, and n reads
 * back its offsetState. Mode 0 uses FloatAnimationWrapper and any other mode uses
 * ScrollableWrapper; a value of the wrong type fails its cast.
 */
package app.pointer.wrapper

import app.store.b_2
import app.store.n_2

class FloatSaverFactory(val mode : Int) : n_2<Any, Any> {

    override fun i(value: Any): Any? {
        return when (mode) {
            0 -> FloatAnimationWrapper((value as Number).toFloat())
            else -> ScrollableWrapper((value as Number).toFloat())
        }
    }

    override fun b_2.n(
        value: Any,
    ): Any? {
        return when (mode) {
            0 -> (value as FloatAnimationWrapper).offsetState.floatValue
            else -> (value as ScrollableWrapper).offsetState.floatValue
        }
    }

    /**
     * One shared instance for each of the two modes.
     */
    companion object {
        val animation = FloatSaverFactory(0)
        val scrollable = FloatSaverFactory(1)
    }
}
