/*
 * Takes a p_2 and a flag and calls M() only when the flag's low two bits are 2 and z() is true;
 * otherwise it does nothing.
 */
package app.ui3

import S.p_2

object EmptyComposable : (Any?, Any?) -> Any? {

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val composer = obj as p_2
        if (((obj2 as Number).toInt() and 3) == 2 && composer.z()) {
            composer.M()
        }
        return Unit
    }
}
