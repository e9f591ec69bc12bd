// Stand-in for the video player SDK's internal player event emitter: the event emitter its factories pass (EventEmitter2).
package com.bitmovin.player.core.event

typealias PlayerEventEmitter = EventEmitter2
