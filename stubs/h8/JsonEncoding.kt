// Stand-in for Firebase encoders' JSON configuration and object writer under made-up names; values are written as JSON (with Gson).
package h8

import com.google.gson.Gson
import java.io.Writer

class JsonEncoderConfig(
    @JvmField val objectEncoders: Map<Class<*>, Any>,
    @JvmField val valueEncoders: Map<Class<*>, Any>,
    @JvmField val fallbackEncoder: Any?,
    @JvmField val ignoreNullValues: Boolean,
)

/**
 * The encoders and the fallback are ignored, and Gson writes every value by reflection, unlike
 * Firebase's writer, which uses them.
 */
class JsonObjectWriter(
    @JvmField val writer: Writer,
    @Suppress("UNUSED_PARAMETER") objectEncoders: Map<Class<*>, Any>,
    @Suppress("UNUSED_PARAMETER") valueEncoders: Map<Class<*>, Any>,
    @Suppress("UNUSED_PARAMETER") fallbackEncoder: Any?,
    ignoreNullValues: Boolean,
) {
    private val gson = if (ignoreNullValues) Gson() else com.google.gson.GsonBuilder().serializeNulls().create()

    fun add(value: Any?): JsonObjectWriter {
        gson.toJson(value, writer)
        return this
    }

    /** Closes what add opened; Gson writes each value whole, so nothing is left open. */
    fun finishNesting() {}
}
