// Stand-in for the video player SDK's internal event sink: what a part that only sends events is given.
package com.bitmovin.player.core.event

import com.bitmovin.player.api.event.Event

internal interface EventSink {
    fun emit(event: Event)
}
