// Stand-in for kotlin-reflect's annotation hashCode computation (a merged lambda, kind 22) under a made-up name: the java.lang.annotation.Annotation contract.
package hashing

class HashCodeInit(private val values: Map<String, Any>, private val kind: Int) : () -> Int {
    /** The sum over members of 127 * name's hash xor the value's hash (arrays by content). */
    override fun invoke(): Int = values.entries.sumOf { (name, value) ->
        val valueHash = when (value) {
            is Array<*> -> value.contentHashCode()
            is IntArray -> value.contentHashCode()
            is LongArray -> value.contentHashCode()
            is ByteArray -> value.contentHashCode()
            is ShortArray -> value.contentHashCode()
            is CharArray -> value.contentHashCode()
            is FloatArray -> value.contentHashCode()
            is DoubleArray -> value.contentHashCode()
            is BooleanArray -> value.contentHashCode()
            else -> value.hashCode()
        }
        (127 * name.hashCode()) xor valueHash
    }
}
