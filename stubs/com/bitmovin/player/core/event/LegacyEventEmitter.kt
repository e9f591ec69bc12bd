// Stand-in for the video player SDK's internal emitter of public player events under its older name: the same class as EventEmitter2.
package com.bitmovin.player.core.event

typealias LegacyEventEmitter = EventEmitter2
