// Stand-in for the video player SDK's internal emitter of cast events: on/off/emit as EventEmitter2.
package com.bitmovin.player.core.event

open class CastEventEmitter : EventEmitter2()
