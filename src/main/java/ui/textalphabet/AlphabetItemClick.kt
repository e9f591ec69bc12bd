/*
 * Every call passes the captured index to onSelect and drops its own argument.
 */
package ui.textalphabet

/** A lane entry's click: reports the entry's own [index], whatever it is called with. */
class AlphabetItemClick(
    private val index: Int,
    private val onSelect: (Int) -> Unit,
) : (Int) -> Unit {
    override fun invoke(ignored: Int) = onSelect(index)
}
