// Stand-in for the analytics SDK's listener list under a made-up name: listeners subscribe, and a notification runs on each of them in turn.
package app.analytics.ads

import java.util.concurrent.CopyOnWriteArrayList

class VastAdDetails : AdListenerRegistry {
    private val listeners = CopyOnWriteArrayList<Any?>()

    override fun subscribe(listener: Any?) {
        listeners.add(listener)
    }

    override fun unsubscribe(listener: Any?) {
        listeners.remove(listener)
    }

    fun notifyListeners(notification: (Any?) -> Any?) {
        listeners.forEach { notification(it) }
    }
}
