/*
 * Stores the given function cast to Lambda. A Function0 that is not a Lambda subclass fails with
 * ClassCastException at construction.
 */
package app.holder

import kotlin.jvm.internal.Lambda

class FunctionHolder(f: Function0<*>) {
    @JvmField
    val function: Lambda<*> = f as Lambda<*>
}
