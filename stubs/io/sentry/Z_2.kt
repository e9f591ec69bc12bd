// Stand-in for Sentry's JSON deserializer "next value" callback under its obfuscated name.
package io.sentry

fun interface Z_2 {
    fun f(): Any?
}
