/*
 * Passes a value from an RxJava stream to ZensusTracker through a Consumer chosen by kind.
 */
package app.dispatch

import N8.S_2
import io.reactivex.rxjava3.functions.Consumer

/** Kind 0 takes the IOMB measurement that ZensusTracker asked for as the tracker's client. */
class SessionCallback(@JvmField val tracker: ZensusTracker, @JvmField val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        // An unknown kind fails on the first value it receives, not when the callback is built.
        when (kind) {
            0 -> tracker.client = value as S_2
            else -> throw IllegalArgumentException("No callback of kind $kind")
        }
    }
}
