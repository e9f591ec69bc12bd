// Stand-in for the lazy-grid lambdas a section grid passes: the header's span and each item's key.
package gridparts

import grid.GridItemSpan
import grid.GridItemSpanScope

class SpanLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // The header takes the whole line.
        24 -> GridItemSpan((p1 as GridItemSpanScope).maxLineSpan)
        // An item is its own key.
        25 -> p1
        else -> throw IllegalArgumentException("kind $kind")
    }
}
