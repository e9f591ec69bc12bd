// Stand-in for the video player SDK's internal event emitter as its track updaters name it: on/off/emit as EventEmitter2.
package com.bitmovin.player.core.event

open class InternalEventEmitter : EventEmitter2()
