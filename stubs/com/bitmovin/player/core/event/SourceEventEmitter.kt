// Stand-in for the video player SDK's internal source event emitter: the event emitter a source sends its events on (EventEmitter2).
package com.bitmovin.player.core.event

typealias SourceEventEmitter = EventEmitter2
