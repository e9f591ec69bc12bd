// Adapter: media3's ListenerSet.IterationFinishedEvent, with the method name the files implement.
package listeners

import androidx.media3.common.FlagSet
import androidx.media3.common.util.ListenerSet

interface IterationCallback<T> : ListenerSet.IterationFinishedEvent<T> {
    fun onAnalyticsEvent(listener: T, flags: FlagSet)

    override fun invoke(listener: T & Any, eventFlags: FlagSet) = onAnalyticsEvent(listener, eventFlags)
}
