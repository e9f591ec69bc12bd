// Stand-in for Sentry's JSON object serializer: writes a plain value through an object writer's value methods.
package serialization

import io.sentry.ILogger

class ObjectSerializer(val maxDepth: Int) {
    /** Strings, numbers, booleans and null are written as such; anything else as its string form. */
    fun serialize(writer: Any, logger: ILogger, value: Any?) {
        // Unlike Sentry, maps and lists become strings; maxDepth is ignored.
        val (method, type, argument) = when (value) {
            is Boolean -> Triple("writeNullableBoolean", java.lang.Boolean::class.java, value)
            is Number -> Triple("writeNumber", Number::class.java, value)
            else -> Triple("writeString", String::class.java, value?.toString())
        }
        writer.javaClass.getMethod(method, type).invoke(writer, argument)
    }
}
