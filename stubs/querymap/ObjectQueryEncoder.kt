// Stand-in for Feign's query map encoder: turns an object into query parameters.
package querymap

interface ObjectQueryEncoder {
    fun encode(source: Any?): Map<*, *>
}
