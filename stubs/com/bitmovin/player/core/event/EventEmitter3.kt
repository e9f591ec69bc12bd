// Stand-in for the video player SDK's internal event emitter as its source parts name it (core.event.EventEmitter3): on/off/emit as EventEmitter2.
package com.bitmovin.player.core.event

open class EventEmitter3 : EventEmitter2()
