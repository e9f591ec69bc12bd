// Stand-in for media3's DefaultAnalyticsCollector under its obfuscated name: the event times it keeps by event flag.
package androidx.media3.exoplayer.analytics

import android.util.SparseArray
import androidx.media3.common.FlagSet
import androidx.media3.common.Player

class y_2() {
    /** DefaultAnalyticsCollector(clock): the stand-in takes no times from the clock. */
    constructor(@Suppress("UNUSED_PARAMETER") clock: util.AnalyticsSource) : this()

    /**
     * Nothing fills it, unlike media3's collector, which records each sent event's time.
     */
    @JvmField
    val eventTimes = SparseArray<AnalyticsListener.EventTime>()

    companion object {
        /** The iteration-finished step: hands the player and the events of [flags] to [listener]. */
        @JvmStatic
        fun a(collector: y_2, player: Player, listener: AnalyticsListener, flags: FlagSet) {
            listener.onEvents(player, AnalyticsListener.Events(flags, collector.eventTimes))
        }
    }
}
