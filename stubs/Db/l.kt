// Stand-in for an obfuscated OkHttp-side class that the files only keep a reference to; also Navigation's route builder: serializer i, path k, and the query that t adds to.
package Db

class l {
    /** The route's serializer. */
    @JvmField
    var i: Any? = null

    /** The path built so far. */
    @JvmField
    var k: Any? = null

    private val query = StringBuilder()

    /** addQuery: one name=value entry, after "?" for the first and "&" for the rest. */
    fun t(name: String, value: String) {
        query.append(if (query.isEmpty()) '?' else '&').append(name).append('=').append(value)
    }
}
