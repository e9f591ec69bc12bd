package util

/** Shared tails of the generated toString bodies. */
object SharedHelpers {
    /** Appends the last field's value and the closing text, and returns the whole string. */
    @JvmStatic
    fun appendTail(builder: StringBuilder, value: Boolean, tail: String): String =
        builder.append(value).append(tail).toString()
}
