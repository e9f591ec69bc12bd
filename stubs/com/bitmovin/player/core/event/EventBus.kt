// Stand-in for the video player SDK's internal event bus, which its generated factories hand to the parts that take an EventEmitter3.
package com.bitmovin.player.core.event

import com.bitmovin.player.core.emitter.EventEmitter3

open class EventBus : EventEmitter3()
