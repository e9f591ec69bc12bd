// Stand-in for the video player SDK's internal event emitter that its parts name EventEmitter: on/off/emit as EventEmitter2.
package com.bitmovin.player.core.event

open class EventEmitter : EventEmitter2()
