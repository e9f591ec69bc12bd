// Adapter for OkHttp's Headers and Headers.Builder under their obfuscated names, over the real ones.
package Db

/** Headers */
class t_2(@JvmField val headers: okhttp3.Headers) {
    fun size(): Int = headers.size

    /** name(index) */
    fun m(index: Int): String = headers.name(index)

    /** value(index) */
    fun y(index: Int): String = headers.value(index)

    /** get(name) */
    fun i(name: String): String? = headers[name]
}

/** Headers.Builder; the int picks nothing here, the class being merged under one name. */
class s(kind: Int) {
    /**
     * addUnsafeNonAscii still checks names, unlike OkHttp's addLenient, which checks nothing.
     */
    private val builder = okhttp3.Headers.Builder()

    /** addLenient(name, value): no checks on the characters, as for headers read from a cache. */
    fun i(name: String, value: String): s = apply { builder.addUnsafeNonAscii(name, value) }

    /** build */
    fun l(): t_2 = t_2(builder.build())
}
