// Stand-in for Sentry's ISpan under its obfuscated name: the data set on a span is kept, nothing is sent.
package io.sentry

open class O_2 {
    val data = LinkedHashMap<String, Any?>()

    /** setData(key, value), under its obfuscated name and argument order */
    fun n(value: Any?, key: String) {
        data[key] = value
    }
}
