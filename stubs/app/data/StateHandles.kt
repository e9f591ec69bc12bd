// Stand-in for a library's keyed state element and its handles under made-up names: an element makes a handle from its key, version and source.
package app.data

/** Where a keyed state comes from. */
interface StateSource

/** What a handle is made with. */
class HandleParams

object HandleDefaults {
    @JvmField
    val params = HandleParams()
}

interface StateHandle

interface DefaultState

/** An element that makes its handle, given params or with the defaults. */
interface UiState {
    fun createHandle(params: HandleParams): StateHandle

    fun createDefault(): DefaultState
}
