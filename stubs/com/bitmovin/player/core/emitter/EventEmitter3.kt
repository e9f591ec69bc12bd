// Stand-in for the video player SDK's internal event emitter as its track controllers name it: on/off/emit as EventEmitter2.
package com.bitmovin.player.core.emitter

import com.bitmovin.player.core.event.EventEmitter2

open class EventEmitter3 : EventEmitter2()
