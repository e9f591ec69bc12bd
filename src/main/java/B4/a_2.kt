/*
 * For kind 3, casts source to P.F0? and reads overlappedFraction, giving 0f when source is null;
 * any other kind throws IllegalArgumentException.
 */
package B4

/** Values worked out from a screen's state, by kind. */
class a_2(private val source: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // How far content has scrolled under the top app bar; the bar's background fades with it.
        3 -> (source as P.F0?)?.overlappedFraction ?: 0f
        else -> throw IllegalArgumentException("No value of kind $kind")
    }
}
