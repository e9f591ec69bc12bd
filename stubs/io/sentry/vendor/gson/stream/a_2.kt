// Stand-in for Sentry's vendored Gson JsonReader under its obfuscated name: reads number values from a stream.
package io.sentry.vendor.gson.stream

import java.io.PushbackReader
import java.io.Reader

class a_2(reader: Reader) {
    private val input = PushbackReader(reader)

    /** The number read ahead; a read that fails to convert it leaves it for the next read. */
    private var pending: String? = null

    /** nextInt */
    fun I(): Int = take { it.toInt() }

    /** nextDouble */
    fun H(): Double = take { it.toDouble() }

    /** nextLong */
    fun J(): Long = take { it.toLong() }

    private inline fun <T> take(convert: (String) -> T): T {
        val token = pending ?: readToken().also { pending = it }
        // A whole-valued decimal such as 1.0 makes I() or J() throw NumberFormatException here,
        // where Gson's nextInt or nextLong returns 1.
        val value = convert(token)
        pending = null
        return value
    }

    private fun readToken(): String {
        var c = input.read()
        while (c != -1 && (c.toChar().isWhitespace() || c.toChar() == ',' || c.toChar() == ':')) c = input.read()
        val token = StringBuilder()
        while (c != -1 && (c.toChar().isLetterOrDigit() || c.toChar() in "+-.")) {
            token.append(c.toChar())
            c = input.read()
        }
        if (c != -1) input.unread(c)
        if (token.isEmpty()) throw IllegalStateException("Expected a number")
        return token.toString()
    }
}
