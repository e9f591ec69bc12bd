/*
 * Returns Unit for kind 23 whatever item it is given, and throws IllegalArgumentException for any
 * other kind.
 */
package Ab

/** A merged callback; kind 23 is the poster grid's default item click, which does nothing. */
class o_2(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (kind) {
        23 -> Unit
        else -> throw IllegalArgumentException("No callback of kind $kind")
    }
}
