// Stand-in for Sentry's vendored Gson JsonWriter: the writer state its object writer drives directly.
package io.sentry.vendor.gson.stream

import java.io.Closeable
import java.io.IOException
import java.io.Writer

class JsonWriter(@JvmField val out: Writer) : Closeable {
    /** The scope stack: 1 empty array, 2 non-empty array, 3 empty object, 4 dangling name, 5 non-empty object, 6 empty document, 7 non-empty document. */
    @JvmField
    var stack = IntArray(32)
    @JvmField
    var stackSize = 1
    @JvmField
    var deferredName: String? = null
    @JvmField
    var lenient = false

    init {
        stack[0] = 6
    }

    private fun peek(): Int {
        check(stackSize != 0) { "JsonWriter is closed." }
        return stack[stackSize - 1]
    }

    fun writeDeferredName() {
        val name = deferredName ?: return
        val context = peek()
        if (context == 5) out.write(','.code) else check(context == 3) { "Nesting problem." }
        stack[stackSize - 1] = 4
        string(name)
        deferredName = null
    }

    /** Writes the separator a value needs in the current scope. */
    fun beforeValue() {
        when (peek()) {
            7 -> check(lenient) { "JSON must have only one top-level value." }
            6 -> stack[stackSize - 1] = 7
            1 -> stack[stackSize - 1] = 2
            2 -> out.append(',')
            4 -> {
                out.append(':')
                stack[stackSize - 1] = 5
            }
            else -> throw IllegalStateException("Nesting problem.")
        }
    }

    fun nullValue(): JsonWriter {
        if (deferredName != null) writeDeferredName()
        beforeValue()
        out.write("null")
        return this
    }

    fun string(value: String) {
        out.write('"'.code)
        for (c in value) {
            when {
                c == '"' || c == '\\' -> out.write("\\$c")
                c == '\n' -> out.write("\\n")
                c == '\r' -> out.write("\\r")
                c == '\t' -> out.write("\\t")
                c < ' ' || c == '\u2028' || c == '\u2029' -> out.write(String.format("\\u%04x", c.code))
                else -> out.write(c.code)
            }
        }
        out.write('"'.code)
    }

    /** Ends the scope [nonempty] or [empty] with [closeBracket]. */
    fun close(empty: Int, nonempty: Int, closeBracket: Char): JsonWriter {
        val context = peek()
        check(context == nonempty || context == empty) { "Nesting problem." }
        check(deferredName == null) { "Dangling name: $deferredName" }
        stackSize--
        out.write(closeBracket.code)
        return this
    }

    @Throws(IOException::class)
    override fun close() {
        // Closing with an array or object still open, or with nothing written, raises no error
        // here, whereas Gson's writer closes the output and then throws an IOException for an
        // incomplete document.
        out.close()
        stackSize = 0
    }
}
