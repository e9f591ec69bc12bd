// Stand-in for Sentry's file I/O callable (the wrapped read or write) under its obfuscated name.
package io.sentry.instrumentation.file

fun interface a_2<T> {
    @Throws(java.io.IOException::class)
    fun call(): T
}
