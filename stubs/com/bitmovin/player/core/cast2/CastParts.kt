// Stand-in for the video player SDK's internal cast parts that its generated factories build; they only keep what they were made with.
package com.bitmovin.player.core.cast2

import A6.b_2
import android.os.Handler
import com.bitmovin.player.core.event.CastEventEmitter
import com.bitmovin.player.core.event.EventEmitter2
import com.bitmovin.player.core.remote.RemoteEvents
import com.bitmovin.player.core.state.DependencyHolderBase

open class SessionEventSource(
    val dependencyHolder: DependencyHolderBase,
    val eventEmitter: EventEmitter2,
    val castEventEmitter: CastEventEmitter,
)

open class SessionMessenger(val handler: Handler, val eventEmitter: EventEmitter2)

open class RemoteSession(val eventEmitter: EventEmitter2, val remoteEvents: RemoteEvents)

open class SessionPairSource

open class SessionPair(val mediaQueue: MediaQueue, val sessionPairSource: SessionPairSource)

open class SourceLoader(val castContext: b_2, val sessionEventSource: SessionEventSource)
