/*
 * Detaches a tracker from its event sources. The argument is cast to the tracker, unsubscribed
 * from its listener registry, and its download-finished listener is removed from the player. Any
 * case index other than 0 delegates to the shared INSTANCE.
 */
package app.analytics.ads

import kotlin.jvm.internal.Lambda

import analytics.PlayerAnalyticsTracker as DownloadEventTracker

class EventBusListener(arity: Int, @JvmField val caseIndex: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(listener: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // A non-tracker argument makes this cast throw ClassCastException.
                val tracker = listener as DownloadEventTracker
                tracker.listeners.unsubscribe(tracker)
                val downloadFinishedListener = tracker.downloadFinishedListener
                tracker.player.off(downloadFinishedListener)
                return Unit
            }
            else -> {
                // Forwards to the detaching case above
                INSTANCE.invoke(listener)
                return Unit
            }
        }
    }

    companion object {
        @JvmField
        val INSTANCE: EventBusListener = EventBusListener(1, 0)
    }
}
