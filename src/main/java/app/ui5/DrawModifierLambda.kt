package app.ui5

import D0.I_2

/**
 * Mode 0 sets up the cached draw; mode 1 fills the background with [color], draws the
 * content and then runs [drawExtra].
 */
class BackgroundDrawer(
    val color: Long,
    val drawExtra: (Any?) -> Any?,
    val mode: Int,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                val cacheScope = arg as i0.c_2
                // Returns a mode 1 copy with the same color and drawExtra, so one class serves
                // both stages.
                return cacheScope.b(BackgroundDrawer(color, drawExtra, 1))
            }
            else -> {
                val contentScope = arg as I_2
                n0.d_2.i0(contentScope, color, 0L, 0.0f, null, 126)
                contentScope.b()
                // Runs last, after the fill and contentScope.b().
                drawExtra.invoke(contentScope)
                return Unit
            }
        }
    }
}
