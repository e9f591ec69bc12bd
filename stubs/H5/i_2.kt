// Stand-in for the measurement SDK's (INFOnline) merged callable under its obfuscated name; kind 3 runs a queued measurement creation.
package H5

import java.util.concurrent.Callable

class i_2(private val kind: Int, private val runner: Any?, private val task: Any?) : Callable<Any> {
    override fun call(): Any = when (kind) {
        3 -> (task as N8.Y_2).a()
        else -> throw IllegalArgumentException("No call of kind $kind")
    }
}
