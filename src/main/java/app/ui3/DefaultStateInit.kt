/*
 * Casts its argument to i_2, calls m(r_2.q, Unit) on it and returns Unit.
 */
package app.ui3

import K0.i_2
import K0.r_2

object DefaultStateInit : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        val receiver = obj as i_2
        receiver.m(r_2.q, Unit)
        return Unit
    }
}
