// Stand-in for Sentry's Breadcrumb under its obfuscated name.
package io.sentry

class d_2 {
    /** category */
    @JvmField var l: String? = null

    /** message */
    @JvmField var i: String? = null

    /** level */
    @JvmField var m: d1_2? = null

    @JvmField val data = LinkedHashMap<String, Any?>()

    /** setData(key, value) */
    fun c(value: Any?, key: String) {
        data[key] = value
    }
}
