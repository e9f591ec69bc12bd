// Stand-in for the analytics SDK's observable: what listeners subscribe to and unsubscribe from.
package app.analytics.ads

interface AdListenerRegistry {
    fun subscribe(listener: Any?)

    fun unsubscribe(listener: Any?)
}
