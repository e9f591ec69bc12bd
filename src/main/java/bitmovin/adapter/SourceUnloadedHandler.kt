/*
 * Forwards source-unloaded events to the adapter's onSourceUnloaded, ignoring the event object.
 */
package bitmovin.adapter

import com.bitmovin.player.api.event.SourceEvent

class SourceUnloadedHandler(private val adapter: BitmovinPlayerAdapter) : (SourceEvent.Unloaded) -> Unit {
    override fun invoke(e: SourceEvent.Unloaded) = adapter.onSourceUnloaded()
}
