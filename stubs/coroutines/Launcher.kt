// Stand-in for kotlinx.coroutines' launch with its defaults mask, as the lowered code calls it.
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

object Launcher {
    /** [block] is a suspend block taking the scope; bit 1 of [mask] leaves [context] out, bit 2 [start]. */
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function<*>, mask: Int): Job =
        cb.C_2.u(scope, context, start, block, mask)
}
