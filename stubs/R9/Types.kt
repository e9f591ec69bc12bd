// Stand-in for Kotlin reflection's KType and KTypeProjection under their obfuscated names, over the real ones.
package R9

import kotlin.reflect.KFunction
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection

class y_2(@JvmField val type: KType) {
    /** isMarkedNullable */
    fun b(): Boolean = type.isMarkedNullable

    /** arguments */
    fun l(): List<B_2> = type.arguments.map(::B_2)
}

class B_2(projection: KTypeProjection) {
    /** type; null for a star projection */
    @JvmField
    val b: y_2? = projection.type?.let(::y_2)
}

typealias g_2 = KFunction<*>
