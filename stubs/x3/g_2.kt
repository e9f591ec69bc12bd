// Stand-in for the measurement SDK's (INFOnline) merged mapping function under its obfuscated name; kind 21 gives a made measurement as its client.
package x3

import io.reactivex.rxjava3.functions.Function

class g_2(private val setup: Any?, private val kind: Int) : Function<Any, Any> {
    override fun apply(value: Any): Any = when (kind) {
        21 -> value as N8.S_2
        else -> throw IllegalArgumentException("No mapping of kind $kind")
    }
}
