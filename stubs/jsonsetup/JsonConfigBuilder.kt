// Adapter: Moshi's builder under the made-up name the files use.
package jsonsetup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

class JsonConfigBuilder(val kind: Int) {
    private val adapters = ArrayList<Any>()
    /** Factories consulted after the adapters given to [add]. */
    val factories = ArrayList<JsonAdapter.Factory>()

    /** Adds an object with @FromJson/@ToJson methods, or a JsonAdapter.Factory. */
    fun add(adapter: Any): JsonConfigBuilder {
        adapters.add(adapter)
        return this
    }

    fun build(): Moshi = Moshi.Builder().apply {
        adapters.forEach { if (it is JsonAdapter.Factory) add(it) else add(it) }
        factories.forEach { add(it) }
    }.build()
}
