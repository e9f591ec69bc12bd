// Stand-in for kotlin-reflect's annotation toString (a merged lambda, kind 18) under a made-up name: "@Name(member=value, ...)".
package naming

/**
 * The kind is never read here, so every kind gives this annotation text, not only kind 18.
 */
class ToStringInit(private val kind: Int, private val annotationClass: Class<*>, private val values: Map<String, Any>) : () -> String {
    override fun invoke(): String = buildString {
        append('@').append(annotationClass.canonicalName)
        values.entries.joinTo(this, separator = ", ", prefix = "(", postfix = ")") { (name, value) ->
            val text = when (value) {
                is Array<*> -> value.contentToString()
                is IntArray -> value.contentToString()
                is LongArray -> value.contentToString()
                is ByteArray -> value.contentToString()
                is ShortArray -> value.contentToString()
                is CharArray -> value.contentToString()
                is FloatArray -> value.contentToString()
                is DoubleArray -> value.contentToString()
                is BooleanArray -> value.contentToString()
                else -> value.toString()
            }
            "$name=$text"
        }
    }
}
