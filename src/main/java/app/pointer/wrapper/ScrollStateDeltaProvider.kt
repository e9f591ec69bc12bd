/*
 * Reports the negation of scrollState.h.j(), converted to a float; for example, 12 gives -12f.
 */
package app.pointer.wrapper

import x.r0_2

class ScrollStateDeltaProvider(val scrollState: r0_2) : DeltaProvider {
    override fun currentOffset(): Float {
        return -(scrollState.h.j()).toFloat()
    }
}
