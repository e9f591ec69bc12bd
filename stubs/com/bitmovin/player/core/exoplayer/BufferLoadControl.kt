// Stand-in for the video player SDK's internal load control as the buffer level providers read it: its backward and forward buffer targets in seconds.
package com.bitmovin.player.core.exoplayer

internal interface BufferLoadControl {
    fun backwardTargetLevel(): Double
    fun forwardTargetLevel(): Double
}
