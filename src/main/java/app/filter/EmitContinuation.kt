/*
 * Suspends to emit a single null value into the given j_2 collector.
 */
package app.filter

import gb.j_2

suspend fun j_2<Any?>.emitNull() {
    emit(null)
}
