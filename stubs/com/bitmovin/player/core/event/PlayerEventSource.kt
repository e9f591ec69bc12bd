// Stand-in for the video player SDK's internal source of player events, as the interfaces that extend it name it.
package com.bitmovin.player.core.event

interface PlayerEventSource
