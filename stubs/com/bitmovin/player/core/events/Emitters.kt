// Stand-in for the video player SDK's internal event emitters and clock source that its generated factories hand around.
package com.bitmovin.player.core.events

open class EventEmitter2
open class ClockSource

/** Sends what the clock source reports through the emitter it was made with. */
open class EventEmitter3(val clockSource: ClockSource, val emitter: EventEmitter2)
