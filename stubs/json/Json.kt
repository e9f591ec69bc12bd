// Adapter: Moshi and its adapter factories under the made-up `json` names the files use.
package json

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.ToJson
import com.squareup.moshi.Types
import jsonsetup.JsonConfigBuilder

typealias Moshi = com.squareup.moshi.Moshi

fun JsonMapper(builder: JsonConfigBuilder): Moshi = builder.build()

object AdapterFactories {
    /** A factory serving the types that [adapter]'s @FromJson/@ToJson methods convert. */
    @JvmStatic
    fun forAdapter(adapter: Any): JsonAdapter.Factory {
        val own = com.squareup.moshi.Moshi.Builder().add(adapter).build()
        val types = adapter.javaClass.methods.mapNotNull {
            when {
                it.isAnnotationPresent(FromJson::class.java) -> it.genericReturnType
                it.isAnnotationPresent(ToJson::class.java) -> it.genericParameterTypes.lastOrNull()
                else -> null
            }
        }
        return JsonAdapter.Factory { type, annotations, _ ->
            if (annotations.isEmpty() && types.any { Types.equals(it, type) }) own.adapter<Any>(type) else null
        }
    }
}
